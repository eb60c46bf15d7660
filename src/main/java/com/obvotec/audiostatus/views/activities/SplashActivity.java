/*
 * Records the display size into AppCommon, then fetches ad settings and moves on to HomeActivity.
 * Without a network it leaves after one second, and on a failed or unsuccessful response it leaves
 * at once. On success it stores the response and starts ad initialization but does not navigate
 * itself. The move then comes from an AppCommon.REDIRECT message on the static handler or from
 * onConnectionTimeout.
 */
package com.obvotec.audiostatus.views.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.apicall.ApiUtils;
import com.obvotec.audiostatus.apicall.OnConnectionTimeoutListener;
import com.obvotec.audiostatus.databinding.ActivitySplashBinding;
import com.obvotec.audiostatus.model.AdsResponse;
import com.obvotec.audiostatus.utils.AppCommon;
import com.obvotec.audiostatus.utils.BaseApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity implements OnConnectionTimeoutListener {

    private static final String TAG = "SplashActivity";
    ActivitySplashBinding binding;
    /**
     * Public and static so other classes can post REDIRECT to this screen. It is cleared once
     * navigation starts or the activity is destroyed, after which senders find null.
     */
    public static Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Pixel sizes of the default display, kept in AppCommon statics.
        AppCommon.SCREEN_HEIGHT = displayMetrics.heightPixels;
        AppCommon.SCREEN_WIDTH = displayMetrics.widthPixels;
        initHandler();
        getAds();
    }


    private void getAds() {

        if (AppCommon.isNetworkConnected(this)) {
            Call<AdsResponse> call = ApiUtils.getAdsService(this).getAdID("24OA1", 0);
            call.enqueue(new Callback<AdsResponse>() {
                @Override
                public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                    AdsResponse adsResponse = response.body();
                    if (adsResponse != null && adsResponse.isSuccess()) {
                        Log.d(TAG, "onResponse: SUCCESS");
                        // Saved to preferences first; HomeActivity and MoreActivity read this
                        // cached copy.
                        BaseApp.getInstance().getPref().setAdsResponse(adsResponse);
                        BaseApp.getInstance().intializeAd(adsResponse);
                    } else {
                        redirectToHome();
                        Log.d(TAG, "onResponse: FAILED");
                    }
                }

                @Override
                public void onFailure(Call<AdsResponse> call, Throwable t) {
                    redirectToHome();
                }
            });
        } else {
            // A new Handler bound to the main looper; the one-second delay keeps the splash
            // visible before leaving.
            new Handler().postDelayed(() -> {
                redirectToHome();
            }, 1000);
        }

    }


    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == AppCommon.REDIRECT)
                    redirectToHome();
                return false;
            }
        });
    }

    private void redirectToHome() {
        // Clearing the handler first drops any queued REDIRECT, so that message cannot start
        // HomeActivity a second time.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onConnectionTimeout() {

        // Runs navigation on the UI thread, whichever thread reports the timeout.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                redirectToHome();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
