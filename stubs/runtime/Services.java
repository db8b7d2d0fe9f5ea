package runtime;

import util.RuntimeUtil;

/** Stand-in for the ad SDK: shared runtime services. */
public final class Services {
    public static final Services INSTANCE = new Services();

    public final RuntimeUtil runtimeUtil = new RuntimeUtil();

    private Services() {
    }
}
