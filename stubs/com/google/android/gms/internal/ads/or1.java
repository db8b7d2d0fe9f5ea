package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a part of a yr1. */
public final class or1 {
}
