package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: ties a session to its holder and the holder's listener sink. */
public final class kn0 {
    public final jn0 a;
    public final zp1 b;
    public final y90 c;

    public kn0(jn0 a, zp1 b, y90 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
