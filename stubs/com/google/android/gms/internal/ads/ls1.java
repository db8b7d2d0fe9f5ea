package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a failure inside an adapter call. */
public final class ls1 extends Exception {
    public ls1(Throwable cause) {
        super(cause);
    }
}
