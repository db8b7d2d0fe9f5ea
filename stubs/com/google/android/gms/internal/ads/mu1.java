package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the ad SDK: a task being built; each step adds to the future a() returns. */
public final class mu1 {
    private final i72 future;
    private final Executor executor;
    private final ScheduledExecutorService scheduler;

    public mu1(i72 future, Executor executor, ScheduledExecutorService scheduler) {
        this.future = future;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /** Applies fn to the result. */
    public mu1 d(n62 fn) {
        return new mu1(g2_2.u(future, fn, executor), executor, scheduler);
    }

    /** Fails the task if it takes longer than time. */
    public mu1 e(long time, TimeUnit unit) {
        return new mu1(g2_2.v(future, time, unit, scheduler), executor, scheduler);
    }

    public i72 a() {
        return future;
    }
}
