package app.sync;

/**
 * The one switch for ads and the promotion sync.
 */
public final class AdsConfig {
    public static boolean enabled = true;
}
