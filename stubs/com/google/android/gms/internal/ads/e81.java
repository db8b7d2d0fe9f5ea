package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK: a one-time signal loader; f starts the load, which completes a, and b
 * guards c (started) and e (the request).
 */
public final class e81 {
    public final fc0 a = new fc0();
    public final Object b = new Object();
    public boolean c;
    public l70 e;
    public final d81 f;

    public e81(d81 f) {
        this.f = f;
    }
}
