package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: the object graph; b_4 is the app component, the rest providers. */
public final class aj0 {
    public zh0 b_4;
    /** Provides ScheduledExecutorService. */
    public wp2 k_2;
    /** Provides cb0. */
    public wp2 X;
    /** Provides an an1. */
    public wp2 x0;
    /** Provides m41. */
    public wp2 Q;
}
