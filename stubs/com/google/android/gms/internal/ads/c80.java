package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a listener told of a y70. */
public interface c80 {
    void f3(y70 source);
}
