package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a tracker handed to a signal source. */
public final class ta0 {
}
