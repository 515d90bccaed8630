/*
 * Runnable that starts a stored animation on a view when it runs later, holding the view weakly so
 * a queued task does not keep it alive.
 */
package com.mivorio.dev593483.app560641;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = this.viewRef.get();
        // A view that is INVISIBLE still gets the animation; only a GONE or collected view, or a
        // null animation, is skipped.
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }

    }
}
