package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a generator request; a() is the signal request it carries. */
public final class nr0 {
    private final l70 request;

    public nr0(l70 request) {
        this.request = request;
    }

    public l70 a() {
        return request;
    }
}
