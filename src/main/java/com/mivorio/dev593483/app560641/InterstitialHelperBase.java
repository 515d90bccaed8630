/*
 * Holds the context in one static field that all subclasses share.
 */
package com.mivorio.dev593483.app560641;

import android.content.Context;

/**
 * Holds the activity that the current interstitial is shown for; cleared when the ad closes.
 */
abstract class InterstitialHelperBase {
    static Context activityContext;
}
