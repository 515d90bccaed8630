package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Disabled overlay that never inflates or shows anything. 0 is not a valid layout resource id.
 */
public final class NoOpSwipeHandler extends AnimatedOverlay {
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

  // never shows anything
  @Override
  public final boolean show(Activity activity, ViewGroup parent, SwipeDirection theDirection) {
    return false;
  }
}
