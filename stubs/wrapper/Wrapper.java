package wrapper;

/** Stand-in for the ad SDK: wraps one object; unwrap gives it back. */
public final class Wrapper<T> implements IWrapper {
    private final T value;

    public Wrapper(T value) {
        this.value = value;
    }

    /** The wrapped object, or null for a null wrapper. */
    public static Object unwrap(IWrapper wrapper) {
        return wrapper == null ? null : ((Wrapper<?>) wrapper).value;
    }
}
