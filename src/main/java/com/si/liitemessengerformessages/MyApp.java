/*
 * Application class that keeps a static reference to itself and, on each start, requests app and
 * ad details from a remote api.php endpoint. The request runs asynchronously through Retrofit with
 * Gson. A successful body is written as JSON strings into the private MyAdsPrefs preferences, and
 * the getters parse those strings back on every call. Readers such as StartActivity therefore see
 * the last stored response, which can be older than the current launch. getInstance and
 * getAppContext both return the instance set in onCreate, so they return null before that runs.
 */
package com.si.liitemessengerformessages;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.si.liitemessengerformessages.AdsApiClass.ApiAdInterface;
import com.si.liitemessengerformessages.model.AdsDetail;
import com.si.liitemessengerformessages.model.AppDetail;
import com.si.liitemessengerformessages.model.AppResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApp extends Application {

    public static final String MyPREFERENCES = "MyAdsPrefs";
    private static final String PREF_APP_DETAILS = "app_details";
    private static final String PREF_ADS_DETAILS = "ads_details";

    private static MyApp ourInstance;
    public SharedPreferences preferences;

    private AppDetail appDetail;
    private ArrayList<AdsDetail> adsDetails;

    public static MyApp getInstance() {
        return ourInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so that getInstance, used below when isFbFirstAd is set, already
        // returns this object.
        ourInstance = this;

        MultiDex.install(this);

        preferences = getApplicationContext().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Resets the isFbFirstAd flag to true on every process start.
        MyApp.getInstance().preferences.edit().putBoolean("isFbFirstAd", true).apply();

        fetchAppDetails();
    }

    /**
     * Posts this app's package name to api.php and caches the answer's app and ads details.
     */
    private void fetchAppDetails() {
        new Retrofit.Builder()
                .baseUrl(getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiAdInterface.class)
                .getAll(getPackageName())
                .enqueue(new Callback<AppResponse>() {
                    @Override
                    public void onResponse(Call<AppResponse> call, Response<AppResponse> response) {
                        // A response with no body, such as one with an HTTP error status, leaves
                        // the stored details as they were.
                        AppResponse appResponse = response.body();
                        if (appResponse != null) {
                            setAppDetail(appResponse.getApp_details());
                            setAdsDetails(appResponse.getAds_details());
                        }
                    }

                    @Override
                    public void onFailure(Call<AppResponse> call, Throwable t) {
                        Log.e("#DEBUG", "   getAll:  " + t.getMessage());
                    }
                });
    }

    public static Context getAppContext() {
        return ourInstance;
    }

    public AppDetail getAppDetail() {
        // Parses the stored JSON on every call and falls back to the app_details string resource
        // when nothing has been stored yet.
        return new Gson().fromJson(preferences.getString(PREF_APP_DETAILS, getString(R.string.app_details)), AppDetail.class);
    }

    public void setAppDetail(AppDetail appDetail) {
        preferences.edit().putString(PREF_APP_DETAILS, new Gson().toJson(appDetail)).apply();
    }

    public ArrayList<AdsDetail> getAdsDetails() {
        // The TypeToken keeps the AdsDetail element type, which a plain class literal would lose
        // to erasure.
        Type listType = new TypeToken<ArrayList<AdsDetail>>() {}.getType();
        return new Gson().fromJson(preferences.getString(PREF_ADS_DETAILS, ""), listType);
    }

    public void setAdsDetails(ArrayList<AdsDetail> adsDetails) {
        this.adsDetails = adsDetails;
        preferences.edit().putString(PREF_ADS_DETAILS, new Gson().toJson(adsDetails)).apply();
    }
}
