/*
 * c reads field a of the held yc2 as a pw, passes it to o2_2.f, then returns it.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements np2 {
    public final yc2 a;

    public oo0(yc2 nullablePwSupplier) {
        this.a = nullablePwSupplier;
    }

    @Override
    public final Object c() {
        pw value = (pw) this.a.a;
        o2_2.f(value);
        return value;
    }
}
