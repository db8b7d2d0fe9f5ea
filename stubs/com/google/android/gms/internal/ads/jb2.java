package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a state check. */
public final class jb2 {
    private jb2() {
    }

    /** Throws IllegalStateException if valid is false. */
    public static void d(boolean valid) {
        if (!valid) {
            throw new IllegalStateException();
        }
    }
}
