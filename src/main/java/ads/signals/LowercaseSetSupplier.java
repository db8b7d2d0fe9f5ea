/*
 * Kind 0 returns a new HashSet holding the AdFormatInfo's format in lower case. Any other kind
 * returns a nu0's j field.
 */
package ads.signals;

import com.google.android.gms.internal.ads.np2;
import com.google.android.gms.internal.ads.nu0;

import java.util.HashSet;
import java.util.Locale;

public final class LowercaseSetSupplier implements np2 {
    public final int kind;
    public final Object source;

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                AdFormatInfo info = (AdFormatInfo) source;
                // getClass() makes a null source throw NullPointerException before any set is
                // built.
                info.getClass();
                HashSet hashSet = new HashSet();
                // Locale.ROOT keeps the result the same whatever the device locale is, so "BANNER"
                // always becomes "banner".
                hashSet.add(info.format.toLowerCase(Locale.ROOT));
                return hashSet;
            default:
                return ((nu0) source).j;
        }
    }

    public LowercaseSetSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
