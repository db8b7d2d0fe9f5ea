package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a value supplied by oo0. */
public final class pw {
}
