/*
 * Runs one frame of a linear zoom animation and reposts itself on the view's handler until the
 * duration has passed.
 */
package com.mivorio.dev593483.app560641;

final class ZoomStepper implements Runnable {
	final ImageViewTouchBase view;
	final float duration, startValue, step, focusX, focusY;
	final long startTime;
	ZoomStepper(ImageViewTouchBase base, float duration, long startTime, float startValue, float step, float focusX, float focusY) {
        this.view = base;
        this.duration = duration;
        this.startTime = startTime;
        this.startValue = startValue;
        this.step = step;
        this.focusX = focusX;
        this.focusY = focusY;
    }

	@Override
	public final void run() {
        final long currentTime = System.currentTimeMillis();
        // Elapsed time is capped at the duration, so the last frame lands exactly on startValue +
        // step * duration. Example: a start of 1, a step of 0.005 per ms and a duration of 200 end
        // at 2.
        float currentMs = Math.min( this.duration, currentTime - this.startTime );
        float targetScale = this.startValue + ( this.step * currentMs );

        // have the view zoom in a step
		view.zoomTo(targetScale, this.focusX, this.focusY);
        
        if (currentMs < this.duration) {
            view.handler.post( this );
        }
	}
}
