package com.google.android.gms.internal.ads;

import v2.b_2;

/** Stand-in for the ad SDK: wraps a native ad listener for the loader. */
public final class f50 {
    public final b_2.b_3 listener;

    public f50(b_2.b_3 listener) {
        this.listener = listener;
    }
}
