/*
 * Typed reads and writes over the private SharedPreferences file APP_DATA, which is opened again
 * through the stored Context on each call. Setters use apply, so the next read sees a new value at
 * once while the disk write finishes later. Objects and lists are stored as Gson JSON strings and
 * decoded again on every read, so each getter call returns a new instance.
 */
package com.obvotec.audiostatus.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obvotec.audiostatus.model.AdsResponse;

import java.util.ArrayList;
import java.util.List;

public class AppPref {

    public static final String APP_DATA = "app_data";
    public static final String API_TOKEN = "api_token";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String ADS_DATA = "ads_data";
    public static final String APP_OPEN_COUNT = "app_open_count";

    public static final String PACK_ADDED = "pack_added";
    public static final String SAVED_PACK = "saved_pack";
    public static final String NOTI_FLAG = "noti_flag";
    public static final String ENABLE_NOTIFICATION = "enable_notification";

    Context context;

    public AppPref(Context context) {
        this.context = context;
    }

    public int getAppOpenCount() {
        // Reads as 0 until a count has been stored.
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getInt(APP_OPEN_COUNT, 0);
    }


    public void setAppOpenCount(int app_open_count) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putInt(APP_OPEN_COUNT, app_open_count).apply();
    }

    public String getAPIToken() {
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getString(API_TOKEN, "");
    }

    public void setAPIToken(String api_token) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putString(API_TOKEN, api_token).apply();
    }

    public String getDeviceToken() {
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getString(DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String device_token) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putString(DEVICE_TOKEN, device_token).apply();
    }

    public AdsResponse getAdsResponse() {
        try {
            // With the empty-string default Gson returns null, and malformed JSON is caught and
            // also gives null, so callers see null both for nothing saved and for unreadable data.
            return new Gson().fromJson(context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getString(ADS_DATA, ""), AdsResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }

    }

    public void setAdsResponse(AdsResponse adsResponse) {

        // A null argument is written as the JSON text null, which getAdsResponse reads back as
        // null.
        String ads_data = new Gson().toJson(adsResponse);

        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putString(ADS_DATA, ads_data).apply();
    }

    public boolean isPackAdded() {
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getBoolean(PACK_ADDED, false);
    }

    public void setPackAdded(boolean isPackAdded) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putBoolean(PACK_ADDED, isPackAdded).apply();
    }

    public void setSavedFileNames(ArrayList<String> saved_pack) {

        String saved_fileNames = new Gson().toJson(saved_pack);

        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putString(SAVED_PACK, saved_fileNames).apply();
    }

    public ArrayList<String> getSavedFileNames() {
        try {
            // Gson builds an ArrayList for the List type, so the value returned really is an
            // ArrayList; nothing saved or malformed JSON gives null, as in getAdsResponse.
            return new Gson().fromJson(context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getString(SAVED_PACK, ""), new TypeToken<List<String>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }


    public void setEnableNotification(boolean enable_notification) {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).edit().putBoolean(ENABLE_NOTIFICATION, enable_notification).apply();
    }

    public boolean getEnableNotification() {
        // Defaults to true, so notifications count as enabled until explicitly turned off.
        return context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE).getBoolean(ENABLE_NOTIFICATION, true);
    }
}
