package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: takes an error. */
public interface i62 {
    void q(q32 error);
}
