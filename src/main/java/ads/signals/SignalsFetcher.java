/*
 * Fetches the cached signals response for an l70 request and parses it. Unless the request's k
 * value is excluded, the cache's e81 loader is started on the first request only, and every caller
 * shares its future. That future gets a timeout in seconds from flag is.s4. A failure of any
 * Throwable type is handed to an r71 that has the request and the calling uid. The result is
 * parsed by a kind-0 ResponseParser on this fetcher's executor.
 */
package ads.signals;

import android.os.Binder;

import com.google.android.gms.internal.ads.bc0;
import com.google.android.gms.internal.ads.c72;
import com.google.android.gms.internal.ads.cc0;
import com.google.android.gms.internal.ads.e81;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.i72;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.n62;
import com.google.android.gms.internal.ads.q81;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.s71;
import com.google.android.gms.internal.ads.x62;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import client.FlagRegistry;
import client.IndexedRunnable;
import util.RuntimeUtil;

public final class SignalsFetcher implements n62 {
    public final Executor executor;
    public final s71 signalCache;

    public SignalsFetcher(bc0 executor, s71 signalCache) {
        this.executor = executor;
        this.signalCache = signalCache;
    }

    @Override
    public final i72 e(Object obj) {
        l70 request = (l70) obj;
        s71 cache = this.signalCache;
        cache.getClass();
        String str = request.k;
        i72 future;
        if (RuntimeUtil.isExcluded(str)) {
            future = new c72(new q81(1));
        } else {
            e81 loader = cache.c;
            // The lock on loader.b makes the check and set of loader.c happen as one step, so
            // concurrent first calls start loading only once. Later requests are not stored in
            // loader.e and get the same loader.a future.
            synchronized (loader.b) {
                if (!loader.c) {
                    loader.c = true;
                    loader.e = request;
                    loader.f.q();
                    loader.a.b(new IndexedRunnable(3, loader), cc0.f);
                }
                future = loader.a;
            }
        }
        // The calling uid is read here on the binder thread handling the call.
        // Binder.getCallingUid reports the IPC caller only there, not on the executors the
        // fallback runs on.
        int callingUid = Binder.getCallingUid();
        // The timeout runs on cache.a and the fallback on cache.b. If the is.s4 flag entry is
        // missing, unboxing it throws NullPointerException before any chaining happens.
        return g2_2.u(g2_2.p((x62) g2_2.v(x62.q(future), ((Integer) FlagRegistry.INSTANCE.flags.get(is.s4)).intValue(), TimeUnit.SECONDS, cache.a), Throwable.class, new r71(cache, request, callingUid), cache.b), new ResponseParser(request, 0), this.executor);
    }
}
