package o2;

/** Stand-in for the ad SDK: the client API handle. */
public final class n {
}
