package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the ad SDK: a remote adapter. */
public interface ts1 {
    void W0(IObjectWrapper context) throws RemoteException;
}
