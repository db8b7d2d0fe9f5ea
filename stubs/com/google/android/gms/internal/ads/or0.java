package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: provides the generator request. */
public final class or0 implements np2 {
    private final nr0 value;

    public or0(nr0 value) {
        this.value = value;
    }

    @Override
    public nr0 c() {
        return value;
    }
}
