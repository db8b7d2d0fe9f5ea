package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.List;

/** Stand-in for the ad SDK: a signal request. */
public final class l70 {
    public Bundle h;
    public String k;
    public List l;
    /** The response text, once read. */
    public String q;
    public boolean r;
    public boolean s;
}
