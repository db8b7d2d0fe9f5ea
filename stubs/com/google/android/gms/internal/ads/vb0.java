package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: version info handed to ClientInfo. */
public final class vb0 {
}
