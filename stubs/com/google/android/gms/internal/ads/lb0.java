package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds the shared size utility. */
public final class lb0 {
    public static final oz1 b = new oz1();
}
