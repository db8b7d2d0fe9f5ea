package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a not-null check. */
public final class o2_2 {
    private o2_2() {
    }

    /** Returns value, or throws NullPointerException if it is null. */
    public static <T> T f(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
