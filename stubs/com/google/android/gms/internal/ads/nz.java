package com.google.android.gms.internal.ads;

import android.os.Binder;

/** Stand-in for the ad SDK: the binder the remote service answers on; a waits for the reply. */
public final class nz extends Binder {
    public final fc0 a;

    public nz(fc0 a) {
        this.a = a;
    }
}
