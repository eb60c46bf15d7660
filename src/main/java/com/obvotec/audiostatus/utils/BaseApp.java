/*
 * Application subclass that keeps a static reference to itself, owns the one AppPref instance and
 * manages a single interstitial ad. intializeAd is the entry point. It checks the ad response,
 * initialises Mobile Ads with the first Type1 app ID, and creates and requests the interstitial
 * once. Each of its paths leads to REDIRECT being sent to SplashActivity.handler whenever that
 * handler is set. loadAd shows the ad only after it has loaded, and closing the ad requests the
 * next one.
 */
package com.obvotec.audiostatus.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.obvotec.audiostatus.model.AdsResponse;
import com.obvotec.audiostatus.model.Type1Item;
import com.obvotec.audiostatus.views.activities.SplashActivity;

public class BaseApp extends Application {

    private static final String TAG = "BaseApp";
    public static BaseApp baseApp;
    AppPref appPref;
    public static final int SAVE_NAME = 101;

    public InterstitialAd mInterstitialAd;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before anything else runs, so classes from the extra dex files can be loaded
        // on platforms without built-in multidex support.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run.
        baseApp = this;
        appPref = new AppPref(this);

        initAnim();
    }

    private void initAnim() {


    }

    public AppPref getPref() {
        return appPref;
    }

    public static BaseApp getInstance() {
        return baseApp;
    }

    private void requestAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void loadAd(){
        // Does nothing when the ad hasn't been created or hasn't finished loading.
        if (mInterstitialAd!=null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void intializeAd(AdsResponse adsResponse){
        if (adsResponse.getData()==null) {
            Log.d(TAG, "intializeAd: 111");
            if (SplashActivity.handler != null) {
                Log.d(TAG, "intializeAd: 111   1");
                SplashActivity.handler.sendEmptyMessage(AppCommon.REDIRECT);
            }
            return;
        }
        if (adsResponse.getData().getType1()==null || adsResponse.getData().getType1().size() == 0) {
            Log.d(TAG, "intializeAd: 222");
            if (SplashActivity.handler != null) {
                Log.d(TAG, "intializeAd: 222   2");
                SplashActivity.handler.sendEmptyMessage(AppCommon.REDIRECT);
            }
            return;
        }
        // The app ID comes from the first Type1 item whatever its platform type, while the ad unit
        // ID below comes from the item whose type matches FULL_SCREEN.
        MobileAds.initialize(this, adsResponse.getData().getType1().get(0).getAppid());

        // The interstitial is built once per process; later calls skip straight to REDIRECT.
        if (mInterstitialAd==null){
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(AppCommon.getAdId(AppCommon.FULL_SCREEN));
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Requesting again on close keeps an ad ready for the next loadAd call.
                    requestAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d(TAG, "onAdLoaded: ");
                    // Both load success and failure redirect, so the splash moves on either way;
                    // reloads after a close send REDIRECT again if the handler is still set.
                    if (SplashActivity.handler != null) {
                        SplashActivity.handler.sendEmptyMessage(AppCommon.REDIRECT);
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.d(TAG, "onAdFailedToLoad: ");
                    if (SplashActivity.handler != null) {
                        SplashActivity.handler.sendEmptyMessage(AppCommon.REDIRECT);
                    }
                }
            });
            requestAd();
        }else {
            if (SplashActivity.handler != null) {
                SplashActivity.handler.sendEmptyMessage(AppCommon.REDIRECT);
            }
        }

    }

    public void createPack(String pack_name){
        Bundle bundle = new Bundle();
        bundle.putString("pack_name", pack_name);
    }

    public void addSticker(String sticker_name){
        Bundle bundle = new Bundle();
        bundle.putString("pack_name", sticker_name);
    }


    public void addToWhatsApp(String sticker_name){
        Bundle bundle = new Bundle();
        bundle.putString("pack_name", sticker_name);
    }

    public void deletePack(String pack_name){
        Bundle bundle = new Bundle();
        bundle.putString("pack_name", pack_name);
    }

    /**
     * The same check as AppCommon.isNetworkConnected, but it accepts any Context.
     */
    public static boolean isNetworkConnected(Context context){
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null;
    }
}
