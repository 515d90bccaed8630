/*
 * Path-keyed store of decoded bitmaps, which the image loader reads and fills.
 */
package com.mivorio.dev593483.app560641;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap getBitmap(String path);

    void putBitmap(String path, Bitmap bitmap);

    boolean containsBitmap(String path);
}
