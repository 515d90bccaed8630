/*
 * An immutable pair of a bitmap and its matrix. ImageViewTouchBase uses it to keep an image that
 * arrives before the view has a size.
 */
package com.mivorio.dev593483.app560641;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap with the matrix it is to be shown with.
 */
final class DisplayedBitmap {
	final Bitmap bitmap;
	private final Matrix matrix;

	DisplayedBitmap(Bitmap bitmap, Matrix matrix) {
		this.bitmap = bitmap;
		this.matrix = matrix;
	}

	final Matrix getMatrix() {
		return matrix;
	}
}
