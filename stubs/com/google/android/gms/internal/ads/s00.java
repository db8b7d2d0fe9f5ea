package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: holds h. */
public final class s00 {
    public r00 h;
}
