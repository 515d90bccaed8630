/*
 * Overlay that never displays: show returns false at once without touching the parent, and the
 * other hooks report disabled, a layout id of 0 and false.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animated overlay implementation which does nothing.
 */
public class NoOpOverlay extends AnimatedOverlay {

	@Override
	public final boolean show(Activity activity, ViewGroup parent, SwipeDirection dir) {
		return false;
	}

	@Override
	protected final boolean isEnabled() {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean onViewInflated(Activity activity, View v) {
		return false;
	}
}
