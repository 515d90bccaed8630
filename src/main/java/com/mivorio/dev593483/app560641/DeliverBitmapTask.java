/*
 * Task posted by ImageLoaderWorker to the loader's Handler when the requested path is already
 * cached. It rereads the cache when it runs and hands a new BitmapDrawable to the request's
 * callback.
 */
package com.mivorio.dev593483.app560641;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverBitmapTask implements Runnable {
    final ImageLoaderWorker worker;
    final LoadRequest request;

    DeliverBitmapTask(ImageLoaderWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            Bitmap bitmap = worker.loader.cache.getBitmap(this.request.assetPath);
            // The cache can return null by now, since MemoryBitmapCache keeps soft references;
            // then nothing is delivered.
            if (bitmap != null) {
                this.request.callback.onBitmapLoaded(new BitmapDrawable(bitmap));
            }

        }
    }
}
