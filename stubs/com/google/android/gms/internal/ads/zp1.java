package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds the current session q and a listener sink m. */
public final class zp1 {
    public jn0 q;
    public y90 m;
}
