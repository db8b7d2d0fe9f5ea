package com.google.android.gms.internal.ads;

import java.util.AbstractList;

/** Stand-in for the ad SDK: an unmodifiable list of signal sources. */
public final class a42 extends AbstractList<an1> {
    private final an1[] items;

    private a42(an1[] items) {
        this.items = items;
    }

    /** The five sources followed by the others. */
    public static a42 p(an1 a, an1 b, an1 c, an1 d, an1 e, an1... others) {
        an1[] items = new an1[5 + others.length];
        items[0] = a;
        items[1] = b;
        items[2] = c;
        items[3] = d;
        items[4] = e;
        System.arraycopy(others, 0, items, 5, others.length);
        return new a42(items);
    }

    @Override
    public an1 get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
