package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a future completed by whoever holds it. */
public class fc0 extends x62 {
    @Override
    public boolean set(Object v) {
        return super.set(v);
    }

    @Override
    public boolean fail(Throwable t) {
        return super.fail(t);
    }
}
