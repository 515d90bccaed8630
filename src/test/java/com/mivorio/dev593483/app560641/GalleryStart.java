/*
 * Starts whatever activity the manifest names as launcher, in the way a home screen would, then
 * waits for the thumbnails to load. It prints each on-screen cell's size, its image size and the
 * RGB of its top-left pixel. Only println output matters, and nothing is asserted.
 */
package com.mivorio.dev593483.app560641;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: plays the host's part, starting the launcher activity that the manifest
 * names, lets its thumbnails load and prints the grid. Not one of the tests; run it with
 * mvn -q test -Dtest=GalleryStart
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryStart {
    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The package manager resolves the launcher from the manifest, so the printout follows any
        // change to the launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        // the thumbnails load on the image loader's thread and are handed to the main thread
        Thread.sleep(1000);
        // Runs the results that the loader thread posted, so the cells receive their drawables.
        shadowOf(Looper.getMainLooper()).idle();
        // Child count is the cells laid out on screen, and getCount is every item the adapter
        // holds.
        System.out.println(activity.getClass().getSimpleName() + ": " + grid.getChildCount() + " of "
                + grid.getCount() + " thumbnails on screen");
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.thumbnail);
            // A cell whose image has not arrived prints "no image" instead of failing.
            Bitmap b = cell.getDrawable() == null ? null : ((BitmapDrawable) cell.getDrawable()).getBitmap();
            System.out.println("cell " + i + ": " + cell.getWidth() + "x" + cell.getHeight() + " px, "
                    + (b == null ? "no image" : "image " + b.getWidth() + "x" + b.getHeight()
                    + String.format(" #%06x", b.getPixel(0, 0) & 0xffffff)));
        }
    }
}
