/*
 * Holds a listed app's name, icon image path and store link. The fields have getters only, and
 * RowMoreAppBindingImpl reads appName.
 */
package com.obvotec.audiostatus.model;

/**
 * An app listed under More apps.
 */
public class Type3Item {
    private String appName;
    private String appIconImagePath;
    private String playstoreLink;

    public String getAppName() {
        return appName;
    }

    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    public String getPlaystoreLink() {
        return playstoreLink;
    }
}
