package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK: the type of the shared background executor. */
public interface bc0 extends Executor {
}
