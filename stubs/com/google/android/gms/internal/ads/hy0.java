package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: hands a string to a th0. */
public interface hy0 {
    void h(th0 listener);
}
