package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a listener told a string. */
public interface th0 {
    void F(String value);
}
