package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the ad SDK: starts source only after delayMs. */
public final class wl1 implements an1 {
    private final an1 source;
    private final long delayMs;
    private final ScheduledExecutorService scheduler;

    public wl1(an1 source, long delayMs, ScheduledExecutorService scheduler) {
        this.source = source;
        this.delayMs = delayMs;
        this.scheduler = scheduler;
    }

    @Override
    public i72 b() {
        x62 out = new x62();
        scheduler.schedule(() -> {
            try {
                out.follow(source.b());
            } catch (RuntimeException e) {
                out.fail(e);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
        return out;
    }
}
