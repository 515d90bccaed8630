package com.mivorio.dev593483.app560641;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/***
 * A combination caching image loader and Drawable factory that loads requested image assets on the background.
 * <p>
 * Loaded image assets are cached so that they may be reused.
 */
public class ImageLoader {
    static final String TAG = ImageLoader.class.getName();

    final BitmapCache cache;
    /**
     * Synchronized, as the caller adds to it while the worker thread removes from it.
     */
    final List<LoadRequest> pendingRequests;
    /**
     * Handler() binds to the looper of the creating thread, so create must run on a looper thread,
     * and all callbacks are posted back there.
     */
    final Handler mainHandler = new Handler();
    /**
     * One runnable is shared by every worker thread, so a replacement thread drains the same
     * pending list.
     */
    private final ImageLoaderWorker workerRunnable = new ImageLoaderWorker(this);
    /**
     * Held weakly so the loader does not keep the context alive, and once it is collected the
     * worker skips loading.
     */
    WeakReference<Context> contextRef = null;
    /**
     * The thread is created here but only started by the first load request.
     */
    private Thread workerThread = new Thread(workerRunnable);

    private ImageLoader(BitmapCache cache, Context context) {
        this.cache = cache;
        this.pendingRequests = Collections.synchronizedList(new ArrayList<>());
        this.contextRef = new WeakReference<>(context);
    }

    public static ImageLoader create(Context context) {
        BitmapCache cache = new MemoryBitmapCache();
        return new ImageLoader(cache, context);
    }

    /***
     * Perform a request to load a BitmapDrawable. If the requested image is already cached, the BitmapDrawable is
     * returned immediately. If the image isn't currently available, the caller receives this information and the
     * callback is notified later when the image is available.
     *
     * @param assetPath path to the image asset
     * @param callback  the ImageCallback to receive the loaded image asynchronously
     * @return a BitmapDrawable for the requested image if available immediately, null if unavailable now and callback was set
     */
    public final BitmapDrawable loadDrawable(String assetPath, ImageCallback callback) {
        // cached?
        if (cache.containsBitmap(assetPath)) {
            // A cached key whose soft reference was cleared yields null here and falls through to
            // a reload.
            Bitmap bitmap = cache.getBitmap(assetPath);
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }

        // should request to load from assets
        LoadRequest request = new LoadRequest(this, assetPath, callback);
        synchronized (pendingRequests) {
            pendingRequests.add(request);

            // A Thread can be started only once, so a finished worker is replaced by a new thread
            // around the same runnable. A request into an empty list may come after the worker's
            // last look at it but before its thread ends, so it gets a new thread too; threads
            // share the runnable's lock, and a spare one finds the list drained.
            if (workerThread.getState() == Thread.State.NEW) {
                workerThread.start();
            } else if (workerThread.getState() == Thread.State.TERMINATED || pendingRequests.size() == 1) {
                workerThread = new Thread(workerRunnable);
                workerThread.start();
            }
        }

        return null;
    }
}
