package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: an asynchronous call. */
public interface m62 {
    i72 a_5();
}
