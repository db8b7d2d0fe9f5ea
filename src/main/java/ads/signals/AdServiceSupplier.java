/*
 * Supplies a value chosen by the kind given to the constructor, on each call to c(). Kind 0 maps
 * an ad format string to an ap constant. Kind 1 builds an lb around a new ClientInfo made from a
 * zh0's fields. Kind 2 wraps a ci0's result in a DeviceInfo. Any other kind returns a nu0's f
 * field. The source must have the type its kind expects, or the cast throws ClassCastException.
 */
package ads.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.ci0;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.np2;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.vb0;
import com.google.android.gms.internal.ads.wp2;
import com.google.android.gms.internal.ads.zh0;

import runtime.ClientInfo;
import util.DeviceInfo;

public final class AdServiceSupplier implements np2 {
    public final int kind;
    public final Object source;

    @Override
    public final Object c() {
        int i = this.kind;
        switch (i) {
            case 0:
                // A switch on a null String throws NullPointerException, so kind 0 needs a format
                // to be set.
                String format = ((AdFormatInfo) source).format;
                // The string is first turned into a small index, and the second switch then picks
                // the constant. For example, "NATIVE" gives 2 and returns ap.AD_LOADER, while an
                // unlisted or differently cased value such as "banner" gives -1 and
                // AD_INITIATER_UNSPECIFIED.
                switch (format) {
                    case "INTERSTITIAL":
                        i = 1;
                        break;
                    case "REWARDED":
                        i = 3;
                        break;
                    case "NATIVE":
                        i = 2;
                        break;
                    case "BANNER":
                        i = 0;
                        break;
                    default:
                        i = -1;
                        break;
                }
                switch (i) {
                    case 0:
                        return ap.BANNER;
                    case 1:
                        return ap.INTERSTITIAL;
                    case 2:
                        return ap.AD_LOADER;
                    case 3:
                        return ap.REWARD_BASED_VIDEO_AD;
                    default:
                        return ap.AD_INITIATER_UNSPECIFIED;
                }
            case 1:
                zh0 component = (zh0) source;
                return new lb(new ClientInfo((Context) component.i, (vb0) component.h));
            case 2:
                return new DeviceInfo(((ci0) ((wp2) source)).a());
            // This branch covers every kind other than 0, 1 and 2, including negative ones.
            default:
                return ((nu0) source).f;
        }
    }

    public AdServiceSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
