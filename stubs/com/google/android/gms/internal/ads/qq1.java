package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: told when a value is cleared. */
public interface qq1 {
    void a();
}
