/*
 * Starts a launch request's intent from the activity passed to launch. The activity stored in the
 * request is not read here, and prepare has no body.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;

/**
 * Starts the activity of a launch request. prepare always runs before launch.
 */
final class Accessor {
    /**
     * Nothing needs setting up before a launch in this build.
     */
    static void prepare() {
    }

    static void launch(Activity activity, ActivityLaunchRequest request) {
        activity.startActivity(request.intent);
    }
}
