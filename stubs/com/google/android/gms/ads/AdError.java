/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdManagerGoogle calls. It never fills an ad. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message) {
        // The code is dropped here, unlike the SDK's AdError, which keeps it for getCode.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
