package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a cache handed to signal sources. */
public final class cb0 {
}
