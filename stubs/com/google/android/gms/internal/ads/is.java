package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: flag keys; o3 is a signal delay in ms, s4 the signal timeout in s. */
public final class is {
    public static final zr o3 = new zr();
    public static final yr s4 = new yr();

    private is() {
    }
}
