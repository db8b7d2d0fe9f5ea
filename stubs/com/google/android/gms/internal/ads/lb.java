package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/** Stand-in for the ad SDK: adds the signals of source b to URLs as the "ms" parameter. */
public final class lb {
    public final hb b;

    public lb(hb b) {
        this.b = b;
    }

    public Uri a(Uri uri, Context context, View view, Activity activity) throws mb {
        String signals = b.c(context, view, activity);
        if (signals == null || signals.isEmpty()) {
            throw new mb("No signals to add");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
