package o2;

import com.google.android.gms.internal.ads.f50;

/** Stand-in for the ad SDK: the listeners and ad unit a native loader serves. */
public final class d3_2 {
    public String adUnitId;
    public f50 nativeAdListener;
    public u3_2 adListener;
}
