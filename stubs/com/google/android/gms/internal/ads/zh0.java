package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK: app component: i is the Context, h the vb0. */
public final class zh0 {
    public Object h;
    public Object i;
}
