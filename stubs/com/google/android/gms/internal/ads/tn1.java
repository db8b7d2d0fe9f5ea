package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds a value b. */
public final class tn1 {
    public Object b;
}
