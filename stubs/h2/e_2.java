package h2;

/** Stand-in for the ad SDK: an ad request, made from its builder. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** Stand-in for the ad SDK: the request builder. */
    public static final class a_2 {
    }
}
