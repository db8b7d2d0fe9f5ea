package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a signal source. */
public interface an1 {
    /** A future of this source's zm1 result, or of null when it has nothing to add. */
    i72 b();
}
