package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: the connection behind an e81; q starts it. */
public interface d81 {
    void q();
}
