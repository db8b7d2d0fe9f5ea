package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ad SDK: signal loading parts; a times out, b runs fallbacks, c loads. */
public final class s71 {
    public final ScheduledExecutorService a;
    public final Executor b;
    public final e81 c;

    public s71(ScheduledExecutorService a, Executor b, e81 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
