package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a listener passed to adapter setup. */
public interface ns0 {
}
