package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK: shared executors; a uses a pool of daemon threads, f runs in place. */
public final class cc0 {
    public static final bc0 a = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ads-background");
        t.setDaemon(true);
        return t;
    })::execute;
    public static final Executor f = Runnable::run;

    private cc0() {
    }
}
