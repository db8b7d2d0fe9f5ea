package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: provides the signal loading parts. */
public final class t71 implements np2 {
    private final s71 value;

    public t71(s71 value) {
        this.value = value;
    }

    @Override
    public s71 c() {
        return value;
    }
}
