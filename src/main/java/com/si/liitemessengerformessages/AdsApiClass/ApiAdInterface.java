/*
 * Retrofit endpoint that posts a form field named package to api.php and parses the reply into an
 * AppResponse.
 */
package com.si.liitemessengerformessages.AdsApiClass;

import com.si.liitemessengerformessages.model.AppResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiAdInterface {

    @FormUrlEncoded
    @POST("api.php")
    Call<AppResponse> getAll(@Field("package") String appId);

}
