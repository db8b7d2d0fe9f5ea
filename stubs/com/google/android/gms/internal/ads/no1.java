package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for the ad SDK: a signal source with nothing to add here. */
public final class no1 implements an1 {
    public no1(bc0 executor, List list) {
    }

    @Override
    public i72 b() {
        return g2_2.r(null);
    }
}
