package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK: sets up an adapter. */
public interface cx0 {
    void c(boolean value, Context context, ns0 listener) throws bx0;
}
