package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a listener told a value. */
public interface f80 {
    void l(Object value);
}
