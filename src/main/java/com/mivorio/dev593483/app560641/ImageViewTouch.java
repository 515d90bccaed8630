/*
 * Adds gestures to the matrix view. Every touch goes to both a pinch detector and a
 * GestureDetector. A pinch passes each scale factor and its focus to ImageViewScaleListener. Taps,
 * double taps and flings go to ImageViewGestureListener. Animated zooms and flings are posted to
 * the inherited handler as ZoomStepper and FlingAnimator, and those post themselves again until
 * they finish.
 */
package com.mivorio.dev593483.app560641;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zooms on double tap and pinch, pans on drag and fling.
 */
public class ImageViewTouch extends ImageViewTouchBase {

	private static final float MAX_ZOOM = 3.0f;

	/**
	 * Scale reached by the last gesture.
	 */
	float currentScale = 1.0f;

	/**
	 * True while a pinch is going on, until the fingers lift.
	 */
	boolean scaling;

	/**
	 * 1 once a pinch has changed the scale.
	 */
	int touchState;

	final ScaleGestureTracker scaleDetector;
	private final GestureDetector gestureDetector;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		final ScaleChangeListener scaleListener = new ImageViewScaleListener(this);
		scaleDetector = new ScaleGestureTracker(context, new DefaultScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureTracker detector) {
				// The pinch's scale factor and its focus point go to the listener. Its return
				// value tells the tracker whether the step was used.
				return scaleListener.onScaleChanged(detector.getScaleFactor(), detector.mFocusX, detector.mFocusY);
			}
		});
		gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
	}

	public float getMaxZoom() {
		return MAX_ZOOM;
	}

	/**
	 * One step further in, or back to 1 from the maximum.
	 */
	float nextZoomLevel(float scale, float maxZoom) {
		// With maxZoom 3, scale 1 goes to 2, 2.5 goes to 3 and 3 goes back to 1.
		return (scale < maxZoom) ? Math.min(maxZoom, scale + 1.0f) : 1.0f;
	}

	/**
	 * Zooms to scale around (x, y) in even steps over durationMs.
	 */
	void animateZoomTo(float scale, float x, float y, float durationMs) {
		float startScale = getScale();
		// The rate is in scale units per millisecond. For example, going from 1 to 3 over 300 ms
		// gives a step of about 0.0067.
		float step = (scale - startScale) / durationMs;
		handler.post(new ZoomStepper(this, durationMs, System.currentTimeMillis(), startScale, step, x, y));
	}

	/**
	 * Pans by (dx, dy) with an ease-out, then centres.
	 */
	void fling(float dx, float dy) {
		handler.post(new FlingAnimator(this, System.currentTimeMillis(), dx, dy));
	}

	/**
	 * Called after each long press that reached the view's long-click listener; nothing else
	 * reacts to it in this build.
	 */
	static void onLongPressed() {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// ACTION_UP is the last finger lifting, so a pinch counts as over only when no finger
		// remains.
		if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			scaling = false;
		}
		// Every event is consumed, so this view keeps receiving the whole gesture after
		// ACTION_DOWN.
		return true;
	}
}
