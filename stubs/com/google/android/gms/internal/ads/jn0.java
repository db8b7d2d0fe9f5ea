package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: a session on a view i; b starts it and a ends it. */
public abstract class jn0 {
    public eg0 i;

    public abstract void a();

    public abstract void b();
}
