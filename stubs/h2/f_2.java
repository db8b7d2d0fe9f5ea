package h2;

/** Stand-in for the ad SDK: an ad size in dp; d marks an adaptive size. */
public final class f_2 {
    /** The standard banner. */
    public static final f_2 i = new f_2(320, 50);
    /** The fixed size used when the screen can't be measured. */
    public static final f_2 l = new f_2(468, 60);

    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
