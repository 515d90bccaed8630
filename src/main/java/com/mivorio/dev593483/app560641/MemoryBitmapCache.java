package com.mivorio.dev593483.app560641;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MemoryBitmapCache implements BitmapCache {
    /**
     * Values are SoftReferences, so the collector may drop a bitmap under memory pressure while
     * its key stays. Synchronized, as the worker thread puts while the caller's thread reads.
     */
    private final Map<String, SoftReference<Bitmap>> cacheMap = Collections.synchronizedMap(new HashMap<>());

    @Override
    public final Bitmap getBitmap(String key) {
        SoftReference<Bitmap> reference = this.cacheMap.get(key);
        // A key that is absent gives a null reference, so callers check containsBitmap first.
        return reference.get();
    }

    @Override
    public final void putBitmap(String key, Bitmap bitmap) {
        this.cacheMap.put(key, new SoftReference<>(bitmap));
    }

    @Override
    public final boolean containsBitmap(String key) {
        return this.cacheMap.containsKey(key);
    }
}
