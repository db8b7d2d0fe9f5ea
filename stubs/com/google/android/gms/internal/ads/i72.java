package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for the ad SDK: a future that runs listeners on completion. */
public interface i72 extends Future<Object> {
    /** Runs listener on executor once this future is done. */
    void b(Runnable listener, Executor executor);
}
