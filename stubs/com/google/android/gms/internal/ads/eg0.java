package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a view that reports to a zp1. */
public interface eg0 {
    void U0(zp1 listener);
}
