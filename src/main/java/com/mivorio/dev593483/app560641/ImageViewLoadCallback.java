package com.mivorio.dev593483.app560641;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Defines a callback used by image loaders; similar to a listener event,
 * but specific to loaded images
 */
public final class ImageViewLoadCallback implements ImageCallback {

	/**
	 * View where the bitmap is displayed
	 */
	private final SoftReference<ImageView> viewRef;
	
	/**
	 * Tag the view is expected to hold when the image arrives,
	 * used to ensure that the view was not reused by the caller
	 */
	private final String expectedTag;
	
	/**
	 * Creates a new instance of the ImageViewLoadCallback
	 */
	public ImageViewLoadCallback(ImageView v, String expectedTag) {
		// A soft reference, so a pending load does not keep the view alive.
		this.viewRef = new SoftReference<>(v);
		this.expectedTag = expectedTag;
	}
	
	@Override
	public final void onBitmapLoaded(final BitmapDrawable drawable) {
		ImageView v = viewRef.get();
          // do the following only if there is a valid ImageView to update
          if (v != null) {
                // set the bitmap and finish off the current transaction
        	  Object tag = v.getTag();
        	  // The drawable is applied only while the view's tag still matches expectedTag,
        	  // ignoring case. A cleared or changed tag means the view was reused or already
        	  // filled.
        	  if (tag != null && tag instanceof String) {
	        	  String fileName = (String) tag;
	        	  if (fileName == null || fileName.equalsIgnoreCase(expectedTag)) {
	        		  v.setImageDrawable(drawable);
	        		  // Clearing the tag marks the view filled, so a repeat callback does nothing.
	        		  v.setTag(null);
	        	  }
        	  }
          }
    }

}
