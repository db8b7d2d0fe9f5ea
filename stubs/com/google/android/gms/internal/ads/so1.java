package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: request info: the request a and its type b. */
public final class so1 {
    public l70 a;
    public int b;
}
