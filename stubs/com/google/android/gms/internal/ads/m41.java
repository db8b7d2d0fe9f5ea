package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a monitor handed to the signal collector. */
public final class m41 {
}
