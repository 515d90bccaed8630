/*
 * Opens the content screen at the second photo and drives it with synthetic touches. It checks the
 * page's text and its loaded bitmap, a swipe to the next page, and taps that hide and show the
 * text on every live page. It also checks that a long press sets that page's photo as the
 * wallpaper, with two change broadcasts giving only one toast.
 */
package com.mivorio.dev593483.app560641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private Gallery78875_Content content;
    private ViewPager pager;
    private PhotoPagerAdapter adapter;

    @Before
    public void openAtSecondPhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery78875_Content.class)
                .putExtra("index_position", 1);
        content = Robolectric.buildActivity(Gallery78875_Content.class, intent).setup().get();
        pager = content.findViewById(R.id.pager);
        adapter = (PhotoPagerAdapter) pager.getAdapter();
    }

    private View page(int position) {
        // Null when the adapter has no fragment at that position. Pages next to the current one
        // are kept by ViewPager.
        Fragment fragment = adapter.getFragment(position);
        return fragment.getView();
    }

    private static void touch(View view, int action, float x, long downTime, long time) {
        // Every touch is at y 100 with no meta keys, so only x and the timing differ between
        // events.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, 100, 0));
    }

    @Test
    public void showsThePhotoAtThePositionAndSwipesToTheNext() throws Exception {
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Red", ((TextView) page(1).findViewById(R.id.title)).getText().toString());
        assertEquals("A red placeholder photo", ((TextView) page(1).findViewById(R.id.caption)).getText().toString());
        ImageView photo = page(1).findViewById(R.id.photo);
        // The photo loads asynchronously, so the test waits for the drawable to appear.
        Wait.until(() -> photo.getDrawable() != null);
        // The mask drops alpha, so only the RGB of the top-left pixel is compared.
        assertEquals(0xcc3333, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0) & 0xffffff);

        long down = SystemClock.uptimeMillis();
        // Drags from x 300 to 50 in five 50-pixel steps over 60 ms, a fast leftward swipe that
        // moves to the next page.
        touch(pager, MotionEvent.ACTION_DOWN, 300, down, down);
        for (int i = 1; i <= 5; i++) {
            touch(pager, MotionEvent.ACTION_MOVE, 300 - 50 * i, down, down + 10 * i);
        }
        touch(pager, MotionEvent.ACTION_UP, 50, down, down + 60);
        // Lets the settle scroll finish before the current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Green", ((TextView) page(2).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tapOnThePhotoHidesAndShowsTitleAndCaptionOnLivePages() {
        View photo = page(1).findViewById(R.id.photo);
        // The first tap hides the text and the second shows it again.
        for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
            long down = SystemClock.uptimeMillis();
            touch(photo, MotionEvent.ACTION_DOWN, 100, down, down);
            // The up comes after 50 ms, well below the long-press timeout, so this is a tap.
            touch(photo, MotionEvent.ACTION_UP, 100, down, down + 50);
            // Gives any delayed tap handling time to run on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Page 2 is not the one tapped, which shows that the toggle reaches every live page.
            for (int position : new int[] {1, 2}) {
                assertEquals(visibility, page(position).findViewById(R.id.title).getVisibility());
                assertEquals(visibility, page(position).findViewById(R.id.caption).getVisibility());
            }
        }
    }

    @Test
    public void longPressSetsThePagesPhotoAsWallpaperAndConfirmsOnce() {
        View photo = page(1).findViewById(R.id.photo);
        long down = SystemClock.uptimeMillis();
        touch(photo, MotionEvent.ACTION_DOWN, 100, down, down);
        // No up is sent. Holding past the long-press timeout triggers the long click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The wallpaper shadow records the bitmap that was set for the system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(content)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0xcc3333, shadowOf(WallpaperManager.getInstance(content))
                .getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0) & 0xffffff);

        // Two change broadcasts arrive, and the test expects a toast for the first only, since
        // didInteractWithShare ends the request.
        for (int i = 0; i < 2; i++) {
            content.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
