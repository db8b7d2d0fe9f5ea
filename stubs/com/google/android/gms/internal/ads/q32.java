package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: an error handed to an i62. */
public final class q32 extends Exception {
    public q32(String message) {
        super(message);
    }
}
