package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK: provides the app Context, also as a(). */
public final class ci0 implements wp2 {
    private final Context context;

    public ci0(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object c() {
        return context;
    }
}
