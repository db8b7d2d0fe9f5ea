package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a future completed by whoever holds it (set and fail in x62). */
public class fc0 extends x62 {
}
