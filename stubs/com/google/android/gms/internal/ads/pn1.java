package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ad SDK: a signal source with nothing to add here. */
public final class pn1 implements an1 {
    public pn1(ta0 tracker, Context context, ScheduledExecutorService scheduler, bc0 executor,
            int requestType, boolean s, boolean r) {
    }

    @Override
    public i72 b() {
        return g2_2.r(null);
    }
}
