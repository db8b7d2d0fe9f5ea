package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for the ad SDK: charset constants; b is UTF-8. */
public final class i12 {
    public static final Charset b = StandardCharsets.UTF_8;

    private i12() {
    }
}
