package com.mivorio.dev593483.app560641;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images downsampled by a power of two so both edges fit the texture limit.
 */
public final class BitmapSampler {

	/**
	 * Maximum width of a display texture
	 */
	static int textureMaxWidth;
	
	/**
	 * Maximum height of a display texture
	 */
	static int textureMaxHeight;
	
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) { 
		final int height = options.outHeight;
		final int width = options.outWidth;
		int long_edge = 1024;
		int short_edge = 1024;
		
		// default long edge to 1024
		int maxLongEdge = 1024;
		// A zero or negative texture limit falls back to 1024.
		if (textureMaxWidth > 0) {
			maxLongEdge = textureMaxWidth;
		}
		
		// default short edge to 1024
		int maxShortEdge = 1024;
		if (textureMaxHeight > 0) {
			maxShortEdge = textureMaxHeight;
		}
		
		// now that we have the max size,  factor in the long/short 
		// edge request
		maxLongEdge = (long_edge > maxLongEdge) ? maxLongEdge : reqWidth;
		// With the fixed 1024 edges, the bound is the texture limit when it is below 1024,
		// otherwise the requested size.
		maxShortEdge = (short_edge > maxShortEdge) ? maxShortEdge : reqHeight;
		
		// example:  max long edge is 1024
		//           max short edge is 1024
		//           image long edge is 2000
		//           image short edge is 500
		//           so, long edge wins regardless (sample size is 2)

		int inSampleSize = 1;
		// Doubles until both edges fit. For example, 3000x2000 with 1024 bounds gives 4 (750x500).
		while ((height/ inSampleSize) > maxShortEdge
				|| (width / inSampleSize) > maxLongEdge) {
			inSampleSize *= 2;
		}
		
		return inSampleSize;
	}

	public static Bitmap decodeSampledBitmap(InputStream is) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only outWidth and outHeight, allocating no pixels.
		options.inJustDecodeBounds = true;

		// first, get the image size
		BitmapFactory.decodeStream(is, null, options);
		options.inSampleSize = calculateInSampleSize(options, 1024, 1024);

		// rewind to the beginning of the stream
		options.inJustDecodeBounds = false;
		try { 
			// The stream must support reset() to its start. If reset fails, a warning is logged
			// and decoding continues from the current position.
			is.reset();
		}
		catch (IOException e) { 
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}
		
        return BitmapFactory.decodeStream(is, null, options);
	}
}
