package h2;

/** Stand-in for the ad SDK: an ad listener; c is told of a failed load, e of a loaded ad. */
public class c_2 {
    public void c(k error) {
    }

    public void e() {
    }
}
