package com.obvotec.audiostatus.apicall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obvotec.audiostatus.R;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services of the server named by R.string.base_url.
 */
public class ApiUtils {

    /**
     * Seconds to wait for the server to connect and to answer.
     */
    public static int TIMEOUT = 30;

    /**
     * A request that times out is told to the Context that asked, when it implements
     * OnConnectionTimeoutListener, in place of its callback, so it is handled once.
     */
    public static AdsService getAdsService(final Context context) {
        final boolean[] timedOut = {false};
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    try {
                        return chain.proceed(chain.request());
                    } catch (SocketTimeoutException e) {
                        if (context instanceof OnConnectionTimeoutListener) {
                            timedOut[0] = true;
                            ((OnConnectionTimeoutListener) context).onConnectionTimeout();
                        }
                        throw e;
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .callbackExecutor(command -> {
                    if (!timedOut[0]) {
                        mainHandler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AdsService.class);
    }
}
