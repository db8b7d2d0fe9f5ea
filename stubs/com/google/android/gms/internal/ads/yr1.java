package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds one each of sr1, or1 and hs1. */
public final class yr1 {
    public final sr1 a;
    public final or1 b;
    public final hs1 c;

    public yr1(sr1 a, or1 b, hs1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
