package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: its size utility handle. */
public final class oz1 {
}
