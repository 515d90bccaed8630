/*
 * Polls a condition up to 300 times, 10 ms apart (about 3 s), idling the main looper each round,
 * then fails with "timed out" if the condition still does not hold.
 */
package com.mivorio.dev593483.app560641;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Lets the image loader's thread work and runs what it posts to the main thread, until done.
 */
final class Wait {
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
