package client;

import com.google.android.gms.internal.ads.is;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK: flag values by flag key, starting at their defaults. */
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Map<Object, Object> flags = new HashMap<>();

    private FlagRegistry() {
        flags.put(is.o3, 100L);
        flags.put(is.s4, 10);
    }
}
