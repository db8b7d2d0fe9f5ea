package h2;

/** Stand-in for the ad SDK: a load error. */
public final class k {
    public final String message;

    public k(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
