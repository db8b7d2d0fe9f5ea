package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: key of a flag whose value is a Long. */
public final class zr {
}
