/*
 * Runs the ad flow under Robolectric. Setting up the gallery sends an interstitial request, and
 * the tests check that a no-fill advances the static fallback index and clears the ad. A loaded ad
 * is shown, and closing it resets the index and the shared activity context. Two further tests
 * show an enabled overlay and check, at two screen heights, whether it slides out.
 */
package com.mivorio.dev593483.app560641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static int fallbackIndex() throws Exception {
        // The index is private and static, so it is read by reflection, with a null receiver.
        Field index = FallbackAdManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        return index.getInt(null);
    }

    @Test
    public void galleryRequestsAnInterstitialAndFallsBackOnNoFill() throws Exception {
        // The index is static, so the test compares against the value before setup instead of
        // assuming it starts at 0.
        int before = fallbackIndex();
        Gallery78875 gallery = Robolectric.buildActivity(Gallery78875.class).setup().get();
        // Runs the posted ad callbacks, so the request's failure arrives before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gallery.adController.loading);
        assertNull(gallery.adController.interstitialAd);
        assertEquals(before + 1, fallbackIndex());
        // every fallback network is disabled, so the placeholder stays
        assertNotNull(gallery.findViewById(R.id.ad_placeholder));
    }

    @Test
    public void loadedAdIsShownAndClosingItResetsTheFallbackOrder() throws Exception {
        Gallery78875 gallery = Robolectric.buildActivity(Gallery78875.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The setup's failed request has already moved the order past its first network, so the
        // reset below shows an actual change.
        assertTrue(fallbackIndex() > 0);

        // A second controller for the same gallery, so its listener can be driven by hand.
        // Building it also sends another request.
        InterstitialAdController controller = new InterstitialAdController(gallery);
        InterstitialAd ad = controller.interstitialAd;
        // Marks the ad as loaded so that onAdLoaded takes the show path.
        ad.setLoaded(true);
        InterstitialAdListener listener = new InterstitialAdListener(controller);
        listener.onAdLoaded();
        assertFalse(controller.loading);
        assertFalse("shown, so used up", ad.isLoaded());

        listener.onAdClosed();
        assertEquals(0, fallbackIndex());
        // Closing the ad also clears the shared activity context.
        assertNull(InterstitialHelperBase.activityContext);
    }

    /** An enabled overlay with a plain text layout. */
    private static final class TextOverlay extends AnimatedOverlay {
        @Override
        protected boolean isEnabled() {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected boolean onViewInflated(Activity activity, View v) {
            return true;
        }
    }

    /** Shows the overlay and returns its view once the slide-out's delay and length have passed. */
    private static View showOverlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Without a parent the overlay is not shown. With one it is added as the parent's first
        // child.
        assertFalse(new TextOverlay().show(activity, null, SwipeDirection.UP));
        assertTrue(new TextOverlay().show(activity, parent, SwipeDirection.UP));
        View view = parent.getChildAt(0);
        // At 19 seconds the slide-out has not yet hidden the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, view.getVisibility());
        // Two more seconds, after which the test expects the slide-out to have ended on the
        // default screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return view;
    }

    @Test
    public void overlaySlidesOutOnASmallScreen() {
        assertEquals(View.GONE, showOverlay().getVisibility());
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void overlayStaysOnALargeScreen() {
        assertEquals(View.VISIBLE, showOverlay().getVisibility());
    }
}
