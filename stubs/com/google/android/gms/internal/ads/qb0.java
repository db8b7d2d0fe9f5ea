package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad SDK: its logger, writing to the Android log. */
public final class qb0 {
    private static final String TAG = "Ads";

    private qb0() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void f(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs where it was called from, at the given priority. */
    public static void h(int priority) {
        Log.println(priority, TAG, Log.getStackTraceString(new Throwable()));
    }
}
