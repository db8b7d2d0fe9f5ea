package util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ad SDK: runtime checks; names in EXCLUDED get no signals. */
public final class RuntimeUtil {
    public static final Set<String> EXCLUDED = ConcurrentHashMap.newKeySet();

    public static boolean isExcluded(String name) {
        return name != null && EXCLUDED.contains(name);
    }
}
