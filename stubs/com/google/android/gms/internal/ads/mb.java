package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: the failure to add signals to a URL. */
public final class mb extends Exception {
    public mb(String message) {
        super(message);
    }
}
