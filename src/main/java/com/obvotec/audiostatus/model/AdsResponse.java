package com.obvotec.audiostatus.model;

/**
 * The ad-settings server's answer to getAdID.
 */
public class AdsResponse {
    private boolean success;
    private AdsData data;

    public boolean isSuccess() {
        return success;
    }

    public AdsData getData() {
        return data;
    }
}
