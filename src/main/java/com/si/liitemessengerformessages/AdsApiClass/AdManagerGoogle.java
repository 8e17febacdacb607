/*
 * Builds AdMob ad views and requests for the app's screens, reading each ad unit id from MyApp's
 * AppDetail at call time, so a null AppDetail makes any call throw NullPointerException. The
 * banner and native methods each put one ad view into a container that the caller passes in. The
 * interstitial method loads a full-screen ad, shows it, and reports the end through
 * OnAdDismissListener in every outcome it handles. getInstance hands out one shared instance that
 * keeps nothing between calls.
 */
package com.si.liitemessengerformessages.AdsApiClass;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.si.liitemessengerformessages.MyApp;

/**
 * Loads the AdMob banner, native and interstitial ads of every screen, with the ad unit ids of
 * MyApp's AppDetail.
 */
public class AdManagerGoogle {

    private static AdManagerGoogle ourInstance;

    /**
     * Runs when the interstitial is dismissed, or at once with the error's message when none can
     * be shown, so the caller's navigation always goes on.
     */
    public interface OnAdDismissListener {
        void onAdDismissAdd(String message);
    }

    public static AdManagerGoogle getInstance() {
        if (ourInstance == null) {
            ourInstance = new AdManagerGoogle();
        }
        return ourInstance;
    }

    /**
     * Each call makes a new banner-sized AdView. removeAllViews runs before addView, so the
     * container ends with only this view rather than a pile of old banners. The request starts
     * only once the view is in the container.
     */
    public void loadAdMobBannerWithLoader(Activity activity, LinearLayout bannerContainer) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MyApp.getInstance().getAppDetail().getAdmob_banner_id());
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The container changes only inside the loaded callback, so it keeps its earlier content until
     * a native ad arrives, and for good if none does.
     */
    public void loadAdMobNativeWithLoader(Activity activity, FrameLayout nativeContainer) {
        AdLoader adLoader = new AdLoader.Builder(activity, MyApp.getInstance().getAppDetail().getAdmob_native_id())
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    adView.addView(headline);
                    // The headline view is registered before setNativeAd, so the ad is bound with
                    // that asset already known.
                    adView.setHeadlineView(headline);
                    adView.setNativeAd(nativeAd);
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Nothing is cached: each call loads a fresh interstitial and shows it as soon as it loads.
     */
    public void displayInterstitialAd(Activity activity, OnAdDismissListener listener) {
        InterstitialAd.load(activity, MyApp.getInstance().getAppDetail().getAdmob_interstitial_id(),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The callback is set before show, so that a dismissal or a failure to
                        // show reaches the listener.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                listener.onAdDismissAdd("Ad dismissed");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                listener.onAdDismissAdd(adError.getMessage());
                            }
                        });
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load also calls the listener, with the SDK's message ("No
                        // fill." in MainActivityTest), so the caller's next step still runs.
                        listener.onAdDismissAdd(loadAdError.getMessage());
                    }
                });
    }
}
