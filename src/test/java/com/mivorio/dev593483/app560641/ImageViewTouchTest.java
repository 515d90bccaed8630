/*
 * Exercises the zoomable image view with hand-built MotionEvents covering double tap, two-finger
 * spread, drag and fling, then tests ScaleGestureTracker and Easing directly. Every test starts
 * from an 800x600 bitmap in a 400x300 view and checks where the image matrix maps the bitmap's
 * corners. All events of one gesture share the down time held in a field. Posted animations and
 * flings are run to their end by idling the main looper.
 */
package com.mivorio.dev593483.app560641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
    /**
     * Pointer 1 going down: the action code with index 1 packed into the pointer-index bits;
     * SECOND_UP does the same for lifting.
     */
    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    private ImageViewTouch view;
    /**
     * Down time of the current gesture; every event time is an offset from it.
     */
    private long down;

    /** An 800x600 photo in a 400x300 view: fitted at half size, filling it. */
    @Before
    public void showPhoto() {
        view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        view.setImage(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888), null, true);
        // Before layout the view is expected to hold no drawable yet.
        assertNull(view.getDrawable());
        view.layout(0, 0, 400, 300);
        // Fitting 800x600 into 400x300 gives half size with no offset.
        assertShown(0, 0, 400, 300);
    }

    /**
     * Maps the bitmap's full rectangle through the image matrix and checks where it lands, to a
     * hundredth of a pixel.
     */
    private void assertShown(float left, float top, float right, float bottom) {
        RectF rect = new RectF(0, 0, 800, 600);
        view.getImageMatrix().mapRect(rect);
        assertEquals(left, rect.left, 0.01f);
        assertEquals(top, rect.top, 0.01f);
        assertEquals(right, rect.right, 0.01f);
        assertEquals(bottom, rect.bottom, 0.01f);
    }

    /** One event; each point is an x, y pair, one pair a pointer. */
    private MotionEvent event(int action, long time, float... points) {
        // Pointer ids equal their index, x and y precision are 1, and every other optional field
        // is 0.
        int n = points.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[2 * i];
            coords[i].y = points[2 * i + 1];
            coords[i].pressure = 1;
        }
        return MotionEvent.obtain(down, down + time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void send(int action, long time, float... points) {
        view.onTouchEvent(event(action, time, points));
    }

    /**
     * Moves across y 150 in five even steps over ms milliseconds, then idles so that any fling
     * started by the up runs to its end; a long ms keeps the release slow.
     */
    private void drag(float fromX, float toX, long ms) {
        down = SystemClock.uptimeMillis();
        send(MotionEvent.ACTION_DOWN, 0, fromX, 150);
        for (int i = 1; i <= 5; i++) {
            send(MotionEvent.ACTION_MOVE, ms * i / 5, fromX + (toX - fromX) * i / 5, 150);
        }
        send(MotionEvent.ACTION_UP, ms, toX, 150);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doubleTapZoomsInAnimatedToTheNextLevel() {
        down = SystemClock.uptimeMillis();
        send(MotionEvent.ACTION_DOWN, 0, 200, 150);
        send(MotionEvent.ACTION_UP, 50, 200, 150);
        // The second tap gets its own down time, 150 ms after the first, so the two taps count as
        // a double tap.
        down += 150;
        send(MotionEvent.ACTION_DOWN, 0, 200, 150);
        send(MotionEvent.ACTION_UP, 50, 200, 150);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2f, view.getScale(), 0.001f);
        // getScale is relative to the fit, so 2 shows the bitmap at 800x600, centred on the tap at
        // (200, 150): -200 to 600 across.
        assertShown(-200, -150, 600, 450);
    }

    @Test
    public void spreadZoomsInClampedAtTheMaximum() {
        down = SystemClock.uptimeMillis();
        send(MotionEvent.ACTION_DOWN, 0, 150, 150);
        // A second finger lands 100 px from the first.
        send(SECOND_DOWN, 10, 150, 150, 250, 150);
        // The span grows from 100 to 150, giving scale 1.5, and the view must report scaling while
        // both fingers are down.
        send(MotionEvent.ACTION_MOVE, 20, 125, 150, 275, 150);
        assertEquals(1.5f, view.getScale(), 0.001f);
        assertTrue(view.scaling);
        // A span of 400 asks for 1.5 × 400/150 = 4, and the view is expected to stop at
        // getMaxZoom.
        send(MotionEvent.ACTION_MOVE, 30, 0, 150, 400, 150);
        assertEquals(view.getMaxZoom(), view.getScale(), 0.001f);
        send(SECOND_UP, 40, 0, 150, 400, 150);
        send(MotionEvent.ACTION_UP, 50, 0, 150);
        assertFalse(view.scaling);
    }

    @Test
    public void dragPansOnlyWhenZoomed() {
        drag(300, 200, 5000);
        // At fit the image fills the view, so a slow 100 px drag must leave it in place.
        assertShown(0, 0, 400, 300);

        // At scale 2 about the centre the image spans -200 to 600 across; dragging 100 px left
        // moves it to -300 to 500.
        view.zoomTo(2f, 200, 150);
        drag(300, 200, 5000);
        assertShown(-300, -150, 500, 450);
    }

    @Test
    public void flingPansWithEaseOutAndEndsWithNoGapAtTheEdge() {
        view.zoomTo(2f, 200, 150);
        // the drag alone would move the left edge from -200 to -150; the fling carries it past 0
        drag(100, 150, 20);
        // 50 px in 20 ms is a fast release; the fling must stop with the left edge exactly at 0
        // and the vertical position unchanged.
        assertShown(0, -150, 800, 450);
    }

    @Test
    public void trackerMeasuresSpansFromTheStartAndMovesTheStartWhenHandled() {
        boolean[] handled = {false};
        // The listener's return value decides when the tracker moves its start span; handled[0]
        // flips that partway through.
        ScaleGestureTracker tracker = new ScaleGestureTracker(RuntimeEnvironment.getApplication(), d -> handled[0]);
        down = SystemClock.uptimeMillis();
        tracker.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(tracker.isInProgress());
        // pointers (0, 0) and (30, 40): a span of 50
        tracker.onTouchEvent(event(SECOND_DOWN, 0, 0, 0, 30, 40));
        assertTrue(tracker.isInProgress());
        // Span 100 from a start of 50 gives factor 2, with the focus midway at x 30.
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, 60, 80));
        assertEquals(100f, tracker.getCurrentSpan(), 0.001f);
        assertEquals(50f, tracker.getPreviousSpan(), 0.001f);
        assertEquals(2f, tracker.getScaleFactor(), 0.001f);
        assertEquals(30f, tracker.mFocusX, 0.001f);
        handled[0] = true;
        // The event where handled first returns true still measures from 50 (150/50 = 3); the
        // start then becomes 150, so span 200 next gives 200/150.
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, 90, 120));
        assertEquals(3f, tracker.getScaleFactor(), 0.001f);
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, 120, 160));
        assertEquals(200f / 150f, tracker.getScaleFactor(), 0.001f);
        // Lifting the second finger ends the gesture.
        tracker.onTouchEvent(event(SECOND_UP, 0, 0, 0, 120, 160));
        assertFalse(tracker.isInProgress());
    }

    @Test
    public void easeOutCubicStartsAtZeroAndEndsAtTheFullChange() {
        assertEquals(0f, Easing.easeOutCubic(0, 100, 500), 0.001f);
        // Half the duration gives 1 - 0.5³ = 0.875 of the change of 100.
        assertEquals(87.5f, Easing.easeOutCubic(250, 100, 500), 0.001f);
        assertEquals(100f, Easing.easeOutCubic(500, 100, 500), 0.001f);
    }
}
