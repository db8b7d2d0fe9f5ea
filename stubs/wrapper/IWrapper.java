package wrapper;

/** Stand-in for the ad SDK: an object passed around wrapped. */
public interface IWrapper {
}
