package ads.signals;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.an1;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.i72;
import com.google.android.gms.internal.ads.lb;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK: the signals service. There is no script engine; signals come from
 * spamSignals.
 */
public final class SignalsService {
    public final Context context;
    public final Executor executor;
    public final lb spamSignals;
    public final List<String> allowedHosts;
    public final List<String> allowedPaths;

    public SignalsService(Context context, Executor executor, lb spamSignals,
            List<String> allowedHosts, List<String> allowedPaths) {
        this.context = context;
        this.executor = executor;
        this.spamSignals = spamSignals;
        this.allowedHosts = allowedHosts;
        this.allowedPaths = allowedPaths;
    }

    /** A finished future whose value, the function name, stands for the engine. */
    public i72 callEngine(String function) {
        return g2_2.r(function);
    }

    /** A source of the view signals for one ad, made on executor. */
    public an1 createSignalsTask(Context context, View view, String format, Activity activity,
            Bundle extras) {
        return () -> g2_2.t(g2_2.r(null), () -> spamSignals.b.c(context, view, activity), executor);
    }

    /** True if the host is one of hosts (or below one) and the path contains one of paths. */
    public static boolean isGoogleUrl(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        for (String h : hosts) {
            if (host.equals(h) || host.endsWith("." + h)) {
                for (String p : paths) {
                    if (path.contains(p)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static Uri appendQueryParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
