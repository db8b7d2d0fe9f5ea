package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds one value a. */
public final class un1 {
    public final Object a;

    public un1(Object a) {
        this.a = a;
    }
}
