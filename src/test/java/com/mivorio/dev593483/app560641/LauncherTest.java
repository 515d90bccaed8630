/*
 * Tests ActivityLauncher's launch by simple class name. An activity gets a started intent, another
 * class has runIntent called with the caller, and an unknown name starts nothing. A second test
 * reads an AudioItem back from a Parcel.
 */
package com.mivorio.dev593483.app560641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** A class of the app package that is no activity. */
    public static final class Runner {
        /**
         * Static, so the test can see which activity runIntent was handed.
         */
        static Activity ran;

        public void runIntent(Activity activity) {
            ran = activity;
        }
    }

    @Test
    public void launchByNameStartsAnActivityRunsAnotherClassAndSkipsAnUnknownName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.launchActivityByName(activity, "Gallery78875_Content", "content");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Gallery78875_Content.class.getName(), started.getComponent().getClassName());
        // The started intent must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The nested class is named by its binary name, outer$inner.
        ActivityLauncher.launchActivityByName(activity, "LauncherTest$Runner", "runner");
        assertSame(activity, Runner.ran);

        // An unknown name must not throw and must start nothing.
        ActivityLauncher.launchActivityByName(activity, "NoSuchScreen", "missing");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void audioItemComesBackFromAParcelThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name, so reading needs a class loader that can find
        // AudioItem and its CREATOR.
        parcel.writeParcelable(new AudioItem(), 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
    }
}
