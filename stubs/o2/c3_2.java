package o2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.e50;

/** Stand-in for the ad SDK: a native loader; a load hands one stand-in ad to the listener on the main thread. */
public final class c3_2 {
    public final d3_2 listeners;

    public c3_2(d3_2 listeners) {
        this.listeners = listeners;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.nativeAdListener != null) {
                listeners.nativeAdListener.listener.a(new e50(listeners.adUnitId));
            } else if (listeners.adListener != null) {
                listeners.adListener.listener.c(new h2.k("No ad listener"));
            }
        });
    }
}
