package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ad SDK: starts tasks that run on executor and time out on scheduler. */
public final class ru1 implements nu1 {
    private final Executor executor;
    private final ScheduledExecutorService scheduler;

    public ru1(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public mu1 b(Object input, pu1 task) {
        i72 start = input instanceof i72 ? (i72) input : g2_2.r(input);
        return new mu1(start, executor, scheduler);
    }
}
