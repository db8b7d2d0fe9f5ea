package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for the ad SDK: helpers that make and chain futures. */
public final class g2_2 {
    /** A provider of a finished future holding null. */
    public static final cu1 k = new cu1(r(null));

    private g2_2() {
    }

    /** A future that already holds value. */
    public static i72 r(Object value) {
        x62 f = new x62();
        f.set(value);
        return f;
    }

    /** When input succeeds, runs task on executor; its result is the new future's value. */
    public static i72 t(i72 input, Callable<?> task, Executor executor) {
        return u(input, ignored -> r(task.call()), executor);
    }

    /** When input succeeds, applies fn to its value on executor. */
    public static i72 u(i72 input, n62 fn, Executor executor) {
        return then(input, fn, null, executor);
    }

    /** When input fails with a type error, applies fallback to the error on executor. */
    public static i72 p(i72 input, Class<? extends Throwable> type, n62 fallback,
            Executor executor) {
        return then(input, fallback, type, executor);
    }

    /** Follows input, but fails with TimeoutException if input is not done in time. */
    public static i72 v(i72 input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        x62 out = new x62();
        ScheduledFuture<?> timer = scheduler.schedule(
                () -> out.fail(new TimeoutException("Timed out after " + time + " " + unit)),
                time, unit);
        input.b(() -> {
            timer.cancel(false);
            out.follow(input);
        }, Runnable::run);
        return out;
    }

    // With type null fn gets the value; otherwise fn gets a failure of that type.
    private static i72 then(i72 input, n62 fn, Class<? extends Throwable> type, Executor executor) {
        x62 out = new x62();
        input.b(() -> {
            Object arg;
            try {
                Object value = input.get();
                if (type != null) {
                    out.set(value);
                    return;
                }
                arg = value;
            } catch (ExecutionException e) {
                if (type == null || !type.isInstance(e.getCause())) {
                    out.fail(e.getCause());
                    return;
                }
                arg = e.getCause();
            } catch (Exception e) {
                out.fail(e);
                return;
            }
            Object a = arg;
            executor.execute(() -> {
                try {
                    out.follow(fn.e(a));
                } catch (Throwable e) {
                    out.fail(e);
                }
            });
        }, Runnable::run);
        return out;
    }
}
