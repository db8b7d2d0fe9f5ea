package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds a value f for an f80. */
public final class nr2 {
    public Object f;
}
