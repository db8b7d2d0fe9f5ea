package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a request failure with an error code. */
public final class q81 extends Exception {
    public q81(int code) {
        super("Error code " + code);
    }
}
