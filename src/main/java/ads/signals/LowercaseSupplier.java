/*
 * Kind 0 returns the AdFormatInfo's format, lower-cased with Locale.ROOT, as a String. Any other
 * kind returns a nu0's g field.
 */
package ads.signals;

import com.google.android.gms.internal.ads.np2;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.o2_2;

import java.util.Locale;

public final class LowercaseSupplier implements np2 {
    public final int kind;
    public final Object source;

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                // Locale.ROOT keeps lower-casing the same whatever the device locale is. A null
                // format throws NullPointerException here.
                String lowerCase = ((AdFormatInfo) source).format.toLowerCase(Locale.ROOT);
                o2_2.f(lowerCase);
                return lowerCase;
            default:
                return ((nu0) source).g;
        }
    }

    public LowercaseSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
