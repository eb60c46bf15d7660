package com.obvotec.audiostatus.model;

/**
 * An ad network's ids for one kind of ad; platformType is matched against AppCommon.FULL_SCREEN
 * and AppCommon.BANNER.
 */
public class Type1Item {
    private String platformType;
    private String adsid;
    private String appid;

    public String getPlatformType() {
        return platformType;
    }

    public String getAdsid() {
        return adsid;
    }

    public String getAppid() {
        return appid;
    }
}
