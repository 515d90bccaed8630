/*
 * Draws its bitmap through displayMatrix, which is baseMatrix followed by suppMatrix. baseMatrix
 * fits the bitmap centred inside the view, and suppMatrix holds the user's zoom and pan. setImage
 * needs a laid-out view, so an image set earlier is kept as a task and run from the next onLayout.
 * Every change to suppMatrix goes through applyMatrix. getCenter and offset compute the pan that
 * removes edge gaps.
 */
package com.mivorio.dev593483.app560641;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its bitmap through a matrix: a base matrix that fits the bitmap to the view, followed by
 * the user's zoom and pan.
 */
public class ImageViewTouchBase extends ImageView {

	/**
	 * Created on the thread that builds the view. The animators post their steps here.
	 */
	final Handler handler = new Handler();

	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	/**
	 * Scratch space for getValues. It is reused on every call, so getScale is not reentrant across
	 * threads.
	 */
	private final float[] values = new float[9];

	private Bitmap bitmap;

	/**
	 * An image set before the view had a size, shown at the next layout.
	 */
	private DisplayBitmapTask pendingDisplay;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * Shows the bitmap fitted to the view, with matrix (null for none) as the user's zoom and pan;
	 * recenter then centres it.
	 */
	public void setImage(Bitmap bitmap, Matrix matrix, boolean recenter) {
		// Before layout the width is 0. Only the most recent early image is kept, because a new
		// task replaces any pending one.
		if (getWidth() <= 0) {
			pendingDisplay = new DisplayBitmapTask(this, new DisplayedBitmap(bitmap, matrix), recenter);
			return;
		}
		this.bitmap = bitmap;
		setImageBitmap(bitmap);
		// For example, a 400x200 bitmap in an 800x800 view is scaled by 2 to 800x400 and placed
		// from y 200 to 600.
		baseMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		// Any earlier zoom and pan is dropped, so a null matrix means the plain fitted image.
		suppMatrix.reset();
		if (matrix != null) {
			suppMatrix.set(matrix);
		}
		applyMatrix();
		if (recenter) {
			RectF centered = getCenter();
			panBy(centered.left, centered.top);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (pendingDisplay != null) {
			DisplayBitmapTask task = pendingDisplay;
			// Cleared before running, so a task that has to wait again can store a fresh pending
			// task instead of losing it.
			pendingDisplay = null;
			task.run();
		}
	}

	/**
	 * The user's zoom, 1 when the bitmap just fits the view.
	 */
	public float getScale() {
		suppMatrix.getValues(values);
		// Only the x scale of suppMatrix is read, so the result excludes the base fit and assumes
		// zooms are uniform.
		return values[Matrix.MSCALE_X];
	}

	/**
	 * Zooms to scale, keeping the point (centerX, centerY) of the view where it is.
	 */
	void zoomTo(float scale, float centerX, float centerY) {
		float delta = scale / getScale();
		// For example, going from scale 1.5 to 3 posts a scale of 2 around the focus, which keeps
		// that view point fixed.
		suppMatrix.postScale(delta, delta, centerX, centerY);
		applyMatrix();
	}

	void panBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	void scrollBy(float dx, float dy) {
		panBy(dx, dy);
	}

	/**
	 * The offsets (left, top) that centre the bitmap on an axis where it is smaller than the view,
	 * and close any gap at an edge where it is larger; none while there is no bitmap.
	 */
	RectF getCenter() {
		if (bitmap == null) {
			return new RectF();
		}
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// Maps the bitmap's bounds into view coordinates through the full display matrix.
		displayMatrix.mapRect(rect);
		return new RectF(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()), 0, 0);
	}

	private static float offset(float start, float end, int size) {
		if (end - start < size) {
			// For example, a bitmap spanning 100 to 500 in an 800-pixel view gets +100, which
			// moves it to 200 to 600 and centres it.
			return (size - (end - start)) / 2 - start;
		}
		// A larger bitmap with a gap at the start, such as a start of 50, is moved back by -50.
		if (start > 0) {
			return -start;
		}
		// A larger bitmap whose end falls short of the view, such as -300 to 700 in 800 pixels, is
		// moved by +100. Otherwise no move is needed.
		return end < size ? size - end : 0;
	}

	private void applyMatrix() {
		displayMatrix.set(baseMatrix);
		// postConcat applies the user's matrix after the fit, so zoom and pan work in view pixels.
		displayMatrix.postConcat(suppMatrix);
		setImageMatrix(displayMatrix);
	}
}
