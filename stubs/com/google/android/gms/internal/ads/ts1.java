package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrapper.IWrapper;

/** Stand-in for the ad SDK: a remote adapter. */
public interface ts1 {
    void W0(IWrapper context) throws RemoteException;
}
