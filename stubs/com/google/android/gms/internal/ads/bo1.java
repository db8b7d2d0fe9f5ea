package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ad SDK: a signal source with nothing to add here. */
public final class bo1 implements an1 {
    public bo1(cb0 cache, ScheduledExecutorService scheduler, bc0 executor) {
    }

    @Override
    public i72 b() {
        return g2_2.r(null);
    }
}
