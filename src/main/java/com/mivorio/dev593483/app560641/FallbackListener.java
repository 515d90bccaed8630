/*
 * An ad network that fails hands its view to the next network in the order. A reset starts the
 * order again from the first network.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.view.View;

/**
 * Chooses the next ad network when an ad fails, in place of the given ad view.
 */
public interface FallbackListener {
    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity activity, View fullAdView);
}
