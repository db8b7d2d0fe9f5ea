package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: an adapter holder; b is a ws1. */
public final class kc1 {
    public final Object b;

    public kc1(Object b) {
        this.b = b;
    }
}
