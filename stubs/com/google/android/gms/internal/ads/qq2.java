package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds X. */
public final class qq2 {
    public static int X;
}
