package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK: a native ad; the headline is the ad unit id and every other asset is empty. */
public final class e50 {
    public final String headline;
    public final Icon c = null;
    public boolean destroyed;

    public e50(String headline) {
        this.headline = headline;
    }

    public String b() {
        return headline;
    }

    public String a() {
        return null;
    }

    public String g() {
        return null;
    }

    public String h() {
        return null;
    }

    public String j() {
        return null;
    }

    public Double i() {
        return null;
    }

    public String f() {
        return null;
    }

    public void e() {
        destroyed = true;
    }

    /** Stand-in for the ad SDK: the ad's icon; b is its drawable. */
    public static final class Icon {
        public Drawable b;
    }
}
