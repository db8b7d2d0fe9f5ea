package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: number helpers. */
public final class ie1 {
    private ie1() {
    }

    /** Returns value bounded to min..max. */
    public static long r(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
