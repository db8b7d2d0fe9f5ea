package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: takes a message. */
public interface r00 {
    void q(String message);
}
