package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a seek map: e is the rate and j the count of positions. */
public final class k33 {
    public long e;
    public long j;
}
