/*
 * Pairs the app's ad unit ids with the list of promoted apps. Either one is null when its key is
 * missing from the JSON.
 */
package com.si.liitemessengerformessages.model;

import java.util.ArrayList;

/**
 * The answer of ApiAdInterface.getAll.
 */
public class AppResponse {
    private AppDetail app_details;
    private ArrayList<AdsDetail> ads_details;

    public AppDetail getApp_details() {
        return app_details;
    }

    public ArrayList<AdsDetail> getAds_details() {
        return ads_details;
    }
}
