package v2;

import com.google.android.gms.internal.ads.e50;

/** Stand-in for the ad SDK: native ad types. */
public final class b_2 {
    /** Stand-in for the ad SDK: hears a loaded native ad. */
    public interface b_3 {
        void a(e50 ad);
    }
}
