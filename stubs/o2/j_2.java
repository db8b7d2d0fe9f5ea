package o2;

import android.content.Context;

import com.google.android.gms.internal.ads.i20;

/** Stand-in for the ad SDK: makes the native ad loader builder for an ad unit. */
public final class j_2 extends o_2 {
    public final String adUnitId;

    public j_2(n clientApi, Context context, String adUnitId, i20 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    @Override
    public Object d(Context context, boolean remote) {
        return new g0_2(adUnitId);
    }
}
