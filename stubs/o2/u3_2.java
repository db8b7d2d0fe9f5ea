package o2;

/** Stand-in for the ad SDK: wraps an ad listener for the loader. */
public final class u3_2 {
    public final h2.c_2 listener;

    public u3_2(h2.c_2 listener) {
        this.listener = listener;
    }
}
