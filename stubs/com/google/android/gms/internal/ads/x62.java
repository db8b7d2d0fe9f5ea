package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for the ad SDK: the basic future, done once with a value, a failure or a cancel. */
public class x62 implements i72 {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable error;

    /** Returns f itself when it already is an x62, else an x62 that follows f. */
    public static x62 q(i72 f) {
        if (f instanceof x62) {
            return (x62) f;
        }
        x62 out = new x62();
        out.follow(f);
        return out;
    }

    boolean set(Object v) {
        return complete(v, null, false);
    }

    boolean fail(Throwable t) {
        return complete(null, t, false);
    }

    /** Completes this future the way f completes. */
    final void follow(i72 f) {
        f.b(() -> {
            try {
                set(f.get());
            } catch (ExecutionException e) {
                fail(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (InterruptedException e) {
                fail(e);
            }
        }, Runnable::run);
    }

    private boolean complete(Object v, Throwable t, boolean c) {
        List<Runnable> run;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = v;
            error = t;
            cancelled = c;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    @Override
    public void b(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return complete(null, null, true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
