package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for the ad SDK: the proxy of the remote click-signals service. */
public final class mz extends ae {
    public mz(IBinder remote) {
        super(remote, mz.class.getName());
    }
}
