/*
 * Builds an InterstitialAd for the activity and loads it at once. An InterstitialAdListener calls
 * back into finishLoading, handleAdFailed and handleAdClosed. On failure the activity's
 * ad_placeholder view goes to the fallback manager. Closing the ad resets the fallback order.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests one interstitial for an activity and shows it once loaded. A failed request hands the
 * gallery's ad placeholder to the next fallback network.
 */
final class InterstitialAdController extends InterstitialHelperBase {
    InterstitialAd interstitialAd;
    boolean loading;
    private final FallbackAdManager fallbackAdManager = new FallbackAdManager();

    InterstitialAdController(Activity activity) {
        // This is a static field, so the newest controller's activity replaces any earlier one for
        // every controller.
        activityContext = activity;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        // Set before loadAd, because the listener may call back during or right after the request.
        loading = true;
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void finishLoading() {
        loading = false;
        // interstitialAd can be null by the time loading ends, and an ad that has not loaded is
        // never shown.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    void handleAdFailed() {
        // Null once activityContext has been cleared, and then no fallback is tried.
        Activity activity = (Activity) activityContext;
        if (activity != null) {
            fallbackAdManager.getNextFallbackNetwork(activity, activity.findViewById(R.id.ad_placeholder));
        }
    }

    void handleAdClosed() {
        fallbackAdManager.resetFallbackIndex();
    }
}
