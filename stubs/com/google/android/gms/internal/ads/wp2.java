package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a provider of a value. */
public interface wp2 {
    Object c();
}
