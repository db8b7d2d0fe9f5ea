package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds a value that may be null. */
public final class yc2 {
    public Object a;
}
