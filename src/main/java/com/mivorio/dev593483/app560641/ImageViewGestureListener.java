package com.mivorio.dev593483.app560641;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns taps, flings, scrolls and long presses into zoom and pan actions on the ImageViewTouch.
 */
final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch touch;
	
	ImageViewGestureListener(ImageViewTouch touch) {
		this.touch = touch;
	}
	
	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		final float curScale = touch.getScale();
		final float nextZoom = touch.nextZoomLevel(curScale, touch.getMaxZoom());
		final float maxZoom = touch.getMaxZoom();
		// The target is the next zoom level, clamped between 0.9 and the maximum zoom.
		float targetZoom = Math.min(maxZoom, Math.max(nextZoom, 0.9f));
		
		// have the image view zoom into the target zoom;
		touch.currentScale = targetZoom;
		// Runs a 200 ms zoom animation centred on the tap point.
		touch.animateZoomTo(targetZoom, e.getX(), e.getY(), 200.0f);
		touch.invalidate();

		return super.onDoubleTap(e);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
	        final float velocityY) {
		boolean result = false;
		
		// does this fling have more than one finger?
		// if so, fling is not supported...
		if (e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {
				if (touch.scaleDetector.isInProgress() ) {
					result = false;
				}
				else {
					// Velocity is divided by 3 to damp the fling.
					touch.fling(velocityX / 3, velocityY / 3);
					touch.invalidate();
					result = super.onFling(e1, e2, velocityX, velocityY);
				}
		}
		
		return result;
	}

	@Override
    public final void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		
		// do the long-click only if we're not currently scaling
		if (!touch.scaling) {
			touch.performLongClick();
			ImageViewTouch.onLongPressed();
		}
    }
	
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
		boolean result = false;
		// Either event may be null; nothing scrolls then.
		if (e1==null || e2==null) return result;
		
		// does this scroll have more than one finger?
		// if so, scrolling is not supported...
		if (e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {
				if (touch.scaleDetector.isInProgress()) {
					result = false;
				}
				else if (touch.getScale() != 1.0f) {
					// The distances are negated because the detector reports them as last minus
					// current position.
					touch.scrollBy(-distanceX, -distanceY);
					touch.invalidate();
					result = super.onScroll(e1, e2, distanceX, distanceY);
				}
		}

		return result;
	}

	@Override
	public final boolean onSingleTapConfirmed(android.view.MotionEvent e) {
		// A click listener on the view takes precedence over default handling.
		if (touch.performClick()) return true;
		return super.onSingleTapConfirmed(e);
	}
}
