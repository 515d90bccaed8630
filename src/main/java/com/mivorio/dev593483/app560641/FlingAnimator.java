/*
 * A fling pan that runs on the view's handler. Each run reads the clock, eases toward the target
 * offset and pans only by the change since the previous run, so the total pan equals the eased
 * value.
 */
package com.mivorio.dev593483.app560641;

import android.graphics.RectF;

final class FlingAnimator implements Runnable {
	final ImageViewTouchBase view;
	final float duration, targetX, targetY;
	final long startTime;
	float lastX, lastY;
	/**
	 * Pans by (x, y) over 500 ms with cubic ease-out, one step per posted run.
	 */
	FlingAnimator(ImageViewTouchBase base, long startTime, float x, float y) {
        this.view = base;
        this.duration = 500.0f;
        this.startTime = startTime;
        this.targetX = x;
        this.targetY = y;
        this.lastX = 0;
        this.lastY = 0;
    }

	@Override
	public final void run() {
        final long currentTime = System.currentTimeMillis();
        // Clamped to the duration, so a run that comes late still lands exactly on the end of the
        // curve. For example, a run at 620 ms uses 500, which makes it the final step.
        float currentMs = Math.min( this.duration, currentTime - this.startTime );
        float newX = Easing.easeOutCubic(currentMs, this.targetX, this.duration);
        float newY = Easing.easeOutCubic(currentMs, this.targetY, this.duration);

        // add the difference between our current and last proposed values
		view.panBy(newX - this.lastX, newY - this.lastY);
        // These keep the running total already applied, so each step is a difference and rounding
        // never builds up.
        this.lastX = newX;
        this.lastY = newY;
        
        // post a runnable to refine the current position
        if (currentMs < this.duration) {
            // Reposts itself until the duration passes. The last step reaches the full target,
            // then the view recentres if it is off centre.
            view.handler.post( this );
        } else {
            // Once the pan is done, any uncovered gap at an edge is closed. A bitmap smaller than
            // the view is also centred on that axis.
            RectF centered = view.getCenter();
            if (centered.left != 0 || centered.top != 0) {
                view.scrollBy(centered.left, centered.top); // scroll to center
            }
        }
	}
}
