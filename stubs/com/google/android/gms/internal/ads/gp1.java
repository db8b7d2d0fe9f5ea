package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a signal source with nothing to add here. */
public final class gp1 implements an1 {
    public gp1(bc0 executor) {
    }

    @Override
    public i72 b() {
        return g2_2.r(null);
    }
}
