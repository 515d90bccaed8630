/*
 * Pairs an activity with an intent. Both fields are final and set once, and Accessor.launch reads
 * only the intent.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.content.Intent;

/**
 * One intent to start from an activity.
 */
final class ActivityLaunchRequest {
    final Activity activity;
    final Intent intent;

    ActivityLaunchRequest(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
