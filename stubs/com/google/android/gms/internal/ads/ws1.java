package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: wraps a remote adapter a; b sets whether it is enabled. */
public final class ws1 {
    public final ts1 a;
    private boolean enabled;

    public ws1(ts1 a) {
        this.a = a;
    }

    public void b(boolean value) throws ls1 {
        enabled = value;
    }
}
