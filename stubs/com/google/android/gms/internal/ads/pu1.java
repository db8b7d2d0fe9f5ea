package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: the kinds of generator task. */
public enum pu1 {
    GENERATE_SIGNALS
}
