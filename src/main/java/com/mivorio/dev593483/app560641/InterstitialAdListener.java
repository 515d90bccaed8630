package com.mivorio.dev593483.app560641;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards ad SDK callbacks to the owning controller, and each callback runs the controller's
 * handler last, after the shared state it reads is updated.
 */
final class InterstitialAdListener extends AdListener {
    final InterstitialAdController controller;

    InterstitialAdListener(InterstitialAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdClosed() {
        // clear the ad and the stored context before handling the close
        controller.interstitialAd = null;
        InterstitialHelperBase.activityContext = null;
        controller.handleAdClosed();
    }


    @Override
    public final void onAdLoaded() {
        controller.finishLoading();
    }

    /**
     * A failed load also ends loading, so loading is marked finished on failure as well as on
     * success.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        controller.finishLoading();
        // clear the ad before handling the failure
        controller.interstitialAd = null;
        controller.handleAdFailed();
    }
}
