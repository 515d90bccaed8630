/*
 * Task posted to the loader's Handler that hands a drawable, decoded on the worker thread, to the
 * request's callback; a request without a callback is dropped.
 */
package com.mivorio.dev593483.app560641;

import android.graphics.drawable.BitmapDrawable;

final class DeliverDrawableTask implements Runnable {
    final ImageLoaderWorker worker;
    final LoadRequest request;
    final BitmapDrawable drawable;

    DeliverDrawableTask(ImageLoaderWorker worker, LoadRequest request, BitmapDrawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            request.callback.onBitmapLoaded(this.drawable);
        }
    }
}
