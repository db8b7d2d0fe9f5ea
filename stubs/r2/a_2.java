package r2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callback.LifecycleCallback;

/** Stand-in for the ad SDK: an interstitial; showing draws nothing, it reports shown and then closed. */
public final class a_2 {
    public final String adUnitId;
    public LifecycleCallback callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: the callback gets a stand-in ad on the main thread. */
    public static void b(Context context, String adUnitId, h2.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.c(new a_2(adUnitId)));
    }

    public void c(LifecycleCallback callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.onAdShowed();
            callback.onAdDismissed();
        }
    }
}
