package com.obvotec.audiostatus.apicall;

import com.obvotec.audiostatus.model.AdsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The ad-settings server: the ad settings of the app with the given code.
 */
public interface AdsService {
    @GET("getAdID")
    Call<AdsResponse> getAdID(@Query("app_code") String appCode, @Query("type") int type);
}
