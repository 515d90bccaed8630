/*
 * Listens to an overlay's animation and hides the view when the animation ends. The view is held
 * through a WeakReference, so a listener that outlives its view does not keep the view alive. A
 * collected view makes the end callback do nothing.
 */
package com.mivorio.dev593483.app560641;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hides the overlay view once its slide-out ends. The view is held weakly, like AnimationStarter
 * holds it.
 */
final class OverlayAnimationListener implements Animation.AnimationListener {
    private final WeakReference<View> viewRef;

    OverlayAnimationListener(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.viewRef.get();
        if (view != null) {
            // GONE also removes the view from layout, so it no longer takes space in its parent.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
