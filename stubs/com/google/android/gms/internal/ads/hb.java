package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK: a source of view signals. */
public interface hb {
    String c(Context context, View view, Activity activity);
}
