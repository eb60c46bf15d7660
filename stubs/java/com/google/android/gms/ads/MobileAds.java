package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): it keeps the app id it was
 * started with and serves no ads.
 */
public class MobileAds {
    private static String sApplicationId;

    public static void initialize(Context context, String applicationId) {
        sApplicationId = applicationId;
    }
}
