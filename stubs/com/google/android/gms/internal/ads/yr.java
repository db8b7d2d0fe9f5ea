package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: key of a flag whose value is an Integer. */
public final class yr {
}
