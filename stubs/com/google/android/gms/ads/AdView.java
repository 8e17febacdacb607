/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdManagerGoogle calls. It never fills an ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner slot: loadAd gets no fill, so nothing is drawn in it. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Nothing is kept here, unlike the SDK, which stores the id.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
