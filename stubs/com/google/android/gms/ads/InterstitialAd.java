// Stand-in for the Mobile Ads SDK's InterstitialAd, which no registry here serves. No ad server is
// reached: every load answers "no fill" through onAdFailedToLoad on the main thread. Only a test's
// own call of setLoaded gives it an ad, which show() then uses up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Displays nothing, unlike the SDK's show(), which presents the loaded interstitial; here it
     * only clears the loaded flag.
     */
    public void show() {
        loaded = false;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
