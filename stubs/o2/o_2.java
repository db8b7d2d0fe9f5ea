package o2;

import android.content.Context;

/** Stand-in for the ad SDK: a task that makes a loader builder. */
public abstract class o_2 {
    public abstract Object d(Context context, boolean remote);
}
