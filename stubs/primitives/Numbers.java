package primitives;

/** Stand-in for the ad SDK: number helpers. */
public final class Numbers {
    private Numbers() {
    }

    /** value limited to the int range. */
    public static int clampToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
