/*
 * AnimatedOverlay with no behavior: show and onViewInflated return false, isEnabled returns false,
 * and the layout id is 0. FallbackAdManager still forwards lifecycle events to it when set.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdNetwork4 extends AnimatedOverlay {
    @Override
    public final boolean show(Activity activity, ViewGroup parent, SwipeDirection swipeDirection) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean onViewInflated(Activity activity, View inflatedView) {
        return false;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }
}
