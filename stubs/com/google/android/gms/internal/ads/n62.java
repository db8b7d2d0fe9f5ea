package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: an asynchronous function, from a value to a future. */
public interface n62 {
    i72 e(Object input) throws Exception;
}
