/*
 * Builds one of two objects from three providers. Kind 0 builds a signals pipeline: it takes a
 * generator from first, builds a SignalsFetcher from the t71 inside second, and gets a request
 * from third. It then runs GENERATE_SIGNALS with that fetcher under a timeout in seconds from flag
 * is.s4. Any other kind builds a yr1 from the values of all three providers.
 */
package ads.signals;

import com.google.android.gms.internal.ads.bc0;
import com.google.android.gms.internal.ads.cc0;
import com.google.android.gms.internal.ads.hs1;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.mu1;
import com.google.android.gms.internal.ads.np2;
import com.google.android.gms.internal.ads.nr0;
import com.google.android.gms.internal.ads.nu1;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.or0;
import com.google.android.gms.internal.ads.or1;
import com.google.android.gms.internal.ads.pu1;
import com.google.android.gms.internal.ads.ru1;
import com.google.android.gms.internal.ads.s71;
import com.google.android.gms.internal.ads.sr1;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.wp2;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.yr1;

import java.util.concurrent.TimeUnit;

import client.FlagRegistry;

public final class SignalsGeneratorSupplier implements np2 {
    public final int kind;
    public final wp2 first;
    public final wp2 second;
    public final wp2 third;

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                nu1 generator = (ru1) first.c();
                // For kind 0, second and third are cast to concrete classes instead of being
                // called through wp2, so they must be a SignalsHolderSupplier and an or0, or a
                // ClassCastException follows. The fetcher is built straight from the holder's
                // contextProvider, the same way SignalsHolderSupplier.c() builds one.
                SignalsHolderSupplier holder = (SignalsHolderSupplier) second;
                bc0 executor = cc0.a;
                o2_2.f(executor);
                s71 cache = ((t71) holder.contextProvider).c();
                SignalsFetcher fetcher = new SignalsFetcher(executor, cache);
                nr0 request = ((or0) third).c();
                pu1 task = pu1.GENERATE_SIGNALS;
                mu1 pipeline = generator.b(request.a(), task).d(fetcher);
                yr timeoutFlag = is.s4;
                // This is the same is.s4 flag that SignalsFetcher uses for its own timeout, here
                // applied to the whole pipeline.
                return pipeline.e(((Integer) FlagRegistry.INSTANCE.flags.get(timeoutFlag)).intValue(), TimeUnit.SECONDS).a();
            default:
                // The providers are called in the order first, second, third, and their values
                // must be sr1, or1 and hs1.
                return new yr1((sr1) first.c(), (or1) second.c(), (hs1) third.c());
        }
    }

    /**
     * Here kind is the last argument, unlike the other suppliers where it comes first.
     */
    public SignalsGeneratorSupplier(wp2 first, wp2 second, wp2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
