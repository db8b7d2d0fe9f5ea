package r2;

/** Stand-in for the ad SDK: an interstitial load callback; c gets the loaded ad, b the error. */
public abstract class b_2 {
    public void c(Object ad) {
    }

    public void b(h2.k error) {
    }
}
