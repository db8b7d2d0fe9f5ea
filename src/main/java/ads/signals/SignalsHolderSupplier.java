/*
 * Each call to c() builds a new SignalsFetcher that uses the shared cc0.a executor and the s71
 * returned by contextProvider's c() at that moment.
 */
package ads.signals;

import com.google.android.gms.internal.ads.bc0;
import com.google.android.gms.internal.ads.cc0;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.np2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.s71;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.wp2;

public final class SignalsHolderSupplier implements np2 {
    public final wp2 signalsFuture;
    public final wp2 contextProvider;

    /**
     * contextProvider is declared as wp2, but both c() and SignalsGeneratorSupplier cast it back
     * to t71. This constructor makes sure that cast holds.
     */
    public SignalsHolderSupplier(t71 provider) {
        this.signalsFuture = g2_2.k;
        this.contextProvider = provider;
    }

    @Override
    public final Object c() {
        bc0 executor = cc0.a;
        o2_2.f(executor);
        return new SignalsFetcher(executor, ((t71) this.contextProvider).c());
    }
}
