package o2;

/** Stand-in for the ad SDK: holds the shared client API. */
public final class p_2 {
    public static final p_2 f = new p_2();

    public final n b = new n();
}
