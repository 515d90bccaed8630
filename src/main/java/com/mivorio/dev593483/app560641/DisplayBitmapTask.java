/*
 * Runnable that hands a stored bitmap and its matrix to an image view, with a flag saying whether
 * to recenter it.
 */
package com.mivorio.dev593483.app560641;

final class DisplayBitmapTask implements Runnable {
	final ImageViewTouchBase view;
	final DisplayedBitmap state;
	final boolean recenter;
	
	DisplayBitmapTask(ImageViewTouchBase view, DisplayedBitmap state, boolean recenter) {
		this.view = view;
		this.state = state;
		this.recenter = recenter;
	}
	
	@Override
	public final void run() {
		view.setImage(state.bitmap, state.getMatrix(), recenter);
	}
}
