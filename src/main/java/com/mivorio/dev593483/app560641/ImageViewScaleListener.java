/*
 * Turns each pinch step into a zoom on the shared image view and keeps its tracked scale between
 * 0.9 and the view's maximum zoom.
 */
package com.mivorio.dev593483.app560641;

final class ImageViewScaleListener implements ScaleChangeListener {

	final ImageViewTouch touch;
	
	ImageViewScaleListener(ImageViewTouch touch) {
		this.touch = touch;
	}
	
	@Override
	public final boolean onScaleChanged(final float delta, final float centerX, final float centerY) {
		this.touch.scaling = true;

		// Example: a scale of 2 with a delta of 1.5 gives 3, which is lowered to the maximum zoom
		// if that is smaller.
		final float newScale = touch.currentScale * delta;
		final float factor = Math.min(touch.getMaxZoom(), Math.max(newScale, 0.9f));
		touch.zoomTo(factor, centerX, centerY);
		touch.currentScale = Math.min(touch.getMaxZoom(), Math.max(factor, 0.9f));
		touch.touchState = 1;
		touch.invalidate();
		
		return true;
	}

}
