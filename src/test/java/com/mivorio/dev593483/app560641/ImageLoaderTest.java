/*
 * Tests the image-loading pieces without any activity: ImageLoader's contract of returning from
 * its cache or delivering through a callback, ImageViewLoadCallback's check against a view reused
 * for another path, and BitmapSampler's halving of large images.
 */
package com.mivorio.dev593483.app560641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /**
     * An asset path that this test expects to decode 640 pixels wide.
     */
    private static final String PHOTO = "Gallery78875/gallery_560641_593483_78875/photo1.png";

    @Test
    public void loadedImageIsDeliveredThenReturnedAtOnceFromTheCache() throws Exception {
        ImageLoader loader = ImageLoader.create(RuntimeEnvironment.getApplication());
        AtomicReference<BitmapDrawable> delivered = new AtomicReference<>();
        // A miss returns null and delivers later through the callback; Wait keeps idling the main
        // looper until it has fired.
        assertNull(loader.loadDrawable(PHOTO, delivered::set));
        Wait.until(() -> delivered.get() != null);
        assertEquals(640, delivered.get().getBitmap().getWidth());
        // A second request must hit the cache and return the same bitmap at once, so no callback
        // is needed.
        assertEquals(delivered.get().getBitmap(), loader.loadDrawable(PHOTO, null).getBitmap());
    }

    @Test
    public void callbackLeavesARecycledViewAloneAndFillsAWaitingOneOnce() {
        BitmapDrawable drawable = new BitmapDrawable(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The tag holds the path the view currently waits for.
        view.setTag("b.png");
        // a.png differs from the tag, so the view must stay untouched and keep its tag.
        new ImageViewLoadCallback(view, "a.png").onBitmapLoaded(drawable);
        assertNull(view.getDrawable());
        assertEquals("b.png", view.getTag());

        // B.PNG matches b.png only if case is ignored; the view then takes the drawable and its
        // tag is cleared, so the view is filled only once.
        new ImageViewLoadCallback(view, "B.PNG").onBitmapLoaded(drawable);
        assertEquals(drawable, view.getDrawable());
        assertNull(view.getTag());
    }

    @Test
    public void samplerHalvesALargeImageUntilBothEdgesFit() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3000, 2000, BufferedImage.TYPE_INT_RGB), "png", png);
        // The expected 750x500 means two halvings of 3000x2000: 1500x1000 must still be too large,
        // and 750x500 small enough.
        Bitmap bitmap = BitmapSampler.decodeSampledBitmap(new ByteArrayInputStream(png.toByteArray()));
        assertNotNull(bitmap);
        assertEquals(750, bitmap.getWidth());
        assertEquals(500, bitmap.getHeight());
    }
}
