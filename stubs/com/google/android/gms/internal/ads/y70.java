package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a source handed to c80. */
public interface y70 {
}
