/*
 * Drives the gallery activity under Robolectric by building it fully, finding its grid, and
 * feeding touches at the centres of grid cells. It then checks the thumbnails, the content
 * activity that a tap starts, and the wallpaper and toast that follow a long press. Thumbnails
 * arrive off the main thread, so one test polls through Wait. The others advance the main looper
 * by time so that tap and long-press handling can run.
 */
package com.mivorio.dev593483.app560641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private Gallery78875 gallery;
    private GridView grid;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // grid is expected to have its cells when each test begins.
        gallery = Robolectric.buildActivity(Gallery78875.class).setup().get();
        grid = gallery.findViewById(R.id.grid);
    }

    /**
     * Sends one event at the centre of at, in view's coordinates, since getLeft and getTop are
     * relative to the parent; a cell at left 100 and width 50 gives x 125. A down and its matching
     * up must share the same downTime to form one gesture.
     */
    static void touch(View view, int action, View at, long downTime) {
        float x = at.getLeft() + at.getWidth() / 2f, y = at.getTop() + at.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void everyCellGetsItsThumbnail() throws Exception {
        assertEquals(4, grid.getChildCount());
        // Polls until every visible cell's ImageView has a drawable, failing after Wait's limit.
        Wait.until(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() == null) return false;
            }
            return true;
        });
        // The laid-out width must equal the size that the activity itself reports.
        assertEquals(gallery.thumbnailSize, grid.getChildAt(0).findViewById(R.id.thumbnail).getWidth());
    }

    @Test
    public void tapOpensThePhotoAtItsPosition() {
        long down = SystemClock.uptimeMillis();
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(2), down);
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2), down);
        // Advancing a full second gives any delayed tap handling time to run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery78875_Content.class.getName(), started.getComponent().getClassName());
        // The extra must carry the tapped cell's index, 2 here.
        assertEquals(2, started.getIntExtra("index_position", -1));
    }

    @Test
    public void longPressSetsThePhotoAsWallpaperAndConfirmsOnce() {
        // A change broadcast with no long press before it is expected to show no toast.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        // Only a down is sent; idling 200 ms past the long-press timeout lets the long press fire
        // with no up.
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(1), SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(640, wallpaper.getWidth());
        // The mask drops alpha, so only the RGB of the top-left pixel is compared.
        assertEquals(0xcc3333, wallpaper.getPixel(0, 0) & 0xffffff);

        // Two broadcasts after one set must still give a single toast.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
    }
}
