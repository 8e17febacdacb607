/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdManagerGoogle calls. It never fills an ad. */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * This BANNER has no size, unlike the SDK's, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
