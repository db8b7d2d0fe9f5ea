package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds the values f, g and j. */
public final class nu0 {
    public Object f;
    public Object g;
    public Object j;
}
