package client;

import com.google.android.gms.internal.ads.e81;

/** Stand-in for the ad SDK: a runnable picked by kind; kind 3 makes a done e81 drop its request. */
public final class IndexedRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            e81 loader = (e81) target;
            synchronized (loader.b) {
                loader.e = null;
            }
        }
    }
}
