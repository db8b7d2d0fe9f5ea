package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a future that has already failed with the given error. */
public final class c72 extends x62 {
    public c72(Throwable error) {
        fail(error);
    }
}
