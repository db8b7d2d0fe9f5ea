package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: takes a value. */
public interface y90 {
    void e(Object value);
}
