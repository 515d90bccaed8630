/*
 * Receiver of images that ImageLoader loads in the background; the delivery tasks call it through
 * the loader's Handler.
 */
package com.mivorio.dev593483.app560641;

import android.graphics.drawable.BitmapDrawable;

public interface ImageCallback {
    void onBitmapLoaded(BitmapDrawable drawable);
}
