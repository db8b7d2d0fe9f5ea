package ads.signals;

/** Stand-in for the ad SDK: the ad format of a request, e.g. "BANNER". */
public final class AdFormatInfo {
    public final String format;

    public AdFormatInfo(String format) {
        this.format = format;
    }
}
