package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: takes a loaded value. */
public interface bi1 {
    void g(Object value);
}
