package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a tracer handed to the signal collector. */
public final class lv1 {
}
