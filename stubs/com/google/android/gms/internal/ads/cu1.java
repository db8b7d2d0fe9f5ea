package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a provider of one fixed value. */
public final class cu1 implements wp2 {
    private final Object value;

    public cu1(Object value) {
        this.value = value;
    }

    @Override
    public Object c() {
        return value;
    }
}
