package h2;

import android.content.Context;

import o2.c3_2;

/** Stand-in for the ad SDK: the native ad loader. */
public final class d_2 {
    public final Context context;
    public final c3_2 loader;

    public d_2(Context context, c3_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.load();
    }
}
