package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    /**
     * Test if the screen can be considered "small".  If so, some screen elements can be hidden so there is more
     * room for the primary content.
     * <p/>
     * Anything with a height <= 500 pixels is considered small.
     *
     * @param context
     * @return true if screen is considered "small"; false if context is null
     */
    public static boolean isSmallScreen(final Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Activities read the metrics of their window's default display.
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            } else {
                Resources res = context.getResources();
                metrics = new DisplayMetrics();
                if (res != null) {
                    // Other contexts fall back to the resource display metrics.
                    metrics = res.getDisplayMetrics();
                }
            }
        }
        // The limit is in raw pixels, not dp. With a null context this is always false.
        return context != null && metrics != null && metrics.heightPixels <= 500;
    }
}
