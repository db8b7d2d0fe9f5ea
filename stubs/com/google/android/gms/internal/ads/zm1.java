package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: one signal result, applied to a target. */
public interface zm1 {
    void d(Object target);
}
