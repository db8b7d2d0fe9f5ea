package app.sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the promotion sync, and the one sync thread that may run.
 */
public final class SyncManager {
    /**
     * Set by MainActivity when it starts a sync; SyncThread clears it when done.
     */
    public static SyncThread syncThread;

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
