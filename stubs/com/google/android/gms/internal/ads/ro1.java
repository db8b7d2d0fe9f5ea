package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ad SDK: a signal source with nothing to add here. */
public final class ro1 implements an1 {
    public ro1(ScheduledExecutorService scheduler) {
    }

    @Override
    public i72 b() {
        return g2_2.r(null);
    }
}
