package o2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.f50;

/** Stand-in for the ad SDK: the native ad loader builder; Z3 keeps the ad listener, t1 the error listener. */
public final class g0_2 {
    public final d3_2 listeners = new d3_2();

    public g0_2(String adUnitId) {
        listeners.adUnitId = adUnitId;
    }

    public void Z3(f50 nativeAdListener) throws RemoteException {
        listeners.nativeAdListener = nativeAdListener;
    }

    public void t1(u3_2 adListener) throws RemoteException {
        listeners.adListener = adListener;
    }

    public c3_2 b() throws RemoteException {
        return new c3_2(listeners);
    }
}
