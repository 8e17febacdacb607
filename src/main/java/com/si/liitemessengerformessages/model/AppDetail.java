/*
 * Holds three read-only ad unit ids whose field names match the JSON keys. An id missing from the
 * answer stays null and reaches AdManagerGoogle as null.
 */
package com.si.liitemessengerformessages.model;

/**
 * The app's own details from api.php: the ad unit ids that AdManagerGoogle loads.
 */
public class AppDetail {
    private String admob_banner_id;
    private String admob_native_id;
    private String admob_interstitial_id;

    public String getAdmob_banner_id() {
        return admob_banner_id;
    }

    public String getAdmob_native_id() {
        return admob_native_id;
    }

    public String getAdmob_interstitial_id() {
        return admob_interstitial_id;
    }
}
