package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a signal source with nothing to add here. */
public final class ho1 implements an1 {
    public ho1(bc0 executor) {
    }

    @Override
    public i72 b() {
        return g2_2.r(null);
    }
}
