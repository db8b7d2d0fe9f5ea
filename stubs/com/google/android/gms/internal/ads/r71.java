package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: fallback for a failed signal load; with no other source, fails too. */
public final class r71 implements n62 {
    public r71(s71 cache, l70 request, int callingUid) {
    }

    @Override
    public i72 e(Object error) {
        return new c72((Throwable) error);
    }
}
