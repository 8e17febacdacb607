/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdManagerGoogle calls. It never fills an ad. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
