package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a generator of tasks. */
public interface nu1 {
    /** Starts a task of the given kind from input (a value or an i72). */
    mu1 b(Object input, pu1 task);
}
