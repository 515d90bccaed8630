/*
 * Background loop that drains ImageLoader's pending requests oldest first. A path already cached
 * is answered by posting a DeliverBitmapTask. Otherwise the asset is opened through the loader's
 * context, decoded by BitmapSampler, cached and posted as a DeliverDrawableTask. Callbacks are
 * reached only through mainHandler, never directly from this thread.
 */
package com.mivorio.dev593483.app560641;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class ImageLoaderWorker implements Runnable {
    final ImageLoader loader;

    ImageLoaderWorker(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Every thread ImageLoader starts wraps this same runnable, so this lock lets only one
        // drain the list at a time; a thread that gets the lock later finds the list empty and
        // ends.
        synchronized (this) {
            while(this.loader.pendingRequests.size() > 0) {
                LoadRequest request = this.loader.pendingRequests.remove(0);
                // A null entry ends this thread; requests behind it wait until ImageLoader starts
                // another thread on a later request.
                if (request == null) {
                    return;
                }

                // Both checks are needed, because a key can stay in the cache after its soft
                // reference has been cleared.
                if (this.loader.cache.containsBitmap(request.assetPath) && this.loader.cache.getBitmap(request.assetPath) != null) {
                    this.loader.mainHandler.post(new DeliverBitmapTask(this, request));
                } else {
                    Context context = null;
                    // The context is held weakly; once it is collected, uncached requests are
                    // removed with no callback.
                    if (this.loader.contextRef != null) {
                        context = this.loader.contextRef.get();
                    }

                    if (context != null) {
                        try {
                            InputStream inputStream = context.getResources().getAssets().open(request.assetPath);

                            try {
                                // A null decode result skips caching and delivery, so that
                                // request's callback is never called.
                                Bitmap bmp = BitmapSampler.decodeSampledBitmap(inputStream);
                                if (bmp != null) {
                                    this.loader.cache.putBitmap(request.assetPath, bmp);
                                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                    this.loader.mainHandler.post(new DeliverDrawableTask(this, request, drawable));
                                }
                            } finally {
                                // Closing in finally releases the stream even when decoding
                                // throws.
                                inputStream.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
    }
}
