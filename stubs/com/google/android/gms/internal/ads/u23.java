package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: maps a time to a position. */
public interface u23 {
    long b(long timeUs);
}
