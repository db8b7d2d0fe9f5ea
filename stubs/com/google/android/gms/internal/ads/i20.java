package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: the mediation adapter creator (no adapters here). */
public final class i20 {
}
