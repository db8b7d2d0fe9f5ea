package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: the failure to set up an adapter. */
public final class bx0 extends Exception {
    public bx0(Throwable cause) {
        super(cause);
    }
}
