package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

/** Stand-in for the ad SDK: byte stream helpers; a is the largest read buffer size. */
public final class k52 {
    public static final int a = 8192;

    private k52() {
    }

    /** Joins the chunks, in order, into one array of total bytes. */
    public static byte[] a(ArrayDeque<byte[]> chunks, int total) {
        byte[] out = new byte[total];
        int done = 0;
        for (byte[] chunk : chunks) {
            int n = Math.min(chunk.length, total - done);
            System.arraycopy(chunk, 0, out, done, n);
            done += n;
            if (done == total) {
                break;
            }
        }
        return out;
    }
}
