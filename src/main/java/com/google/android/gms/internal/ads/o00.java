/*
 * Holds an object and a serializable argument and, when run, passes the argument to a q method
 * chosen by h.
 */
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class o00 implements Runnable {
    // Selects which call run() performs.
    public final int h;
    public final Object i;
    public final Serializable j;

    public o00(Object obj, Serializable serializable, int type) {
        this.h = type;
        this.i = obj;
        this.j = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 calls q on the h field of i as s00 with j as a String; any other value calls q on i as
        // i62 with j as q32.
        switch (h) {
            case 0:
                ((s00) i).h.q((String) j);
                return;
            default:
                ((i62) i).q((q32) j);
                return;
        }
    }
}
