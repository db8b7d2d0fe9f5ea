package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ad SDK: parcel writing helpers. */
public final class ce {
    private ce() {
    }

    /** Writes 0 for null, else 1 and then the value. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void e(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
