/*
 * A Parcelable with no state. An instance round-trips through a parcel with nothing written, and
 * CREATOR supplies the instances that are read back.
 */
package com.mivorio.dev593483.app560641;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no fields, so nothing is written to the parcel.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem() {}

    @Override
    public final int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
