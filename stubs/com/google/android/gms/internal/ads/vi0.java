package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK: a component; b_4 is the graph, a the request info, c a provider of
 * lv1, and a() its own signal source.
 */
public abstract class vi0 {
    public aj0 b_4;
    public so1 a;
    public wp2 c;

    public abstract an1 a();
}
