package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a provider that builds its value when asked. */
public interface np2 extends wp2 {
}
