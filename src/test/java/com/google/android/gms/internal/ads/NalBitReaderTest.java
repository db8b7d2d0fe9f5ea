/*
 * Each test reads a hand-built byte array through ll and checks every result against bits worked
 * out by hand below.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The NAL bit reader ll: bits across bytes, Exp-Golomb values, and emulation prevention bytes. */
public class NalBitReaderTest {

    @Test
    public void readsBitsAcrossBytesMostSignificantFirst() {
        ll reader = new ll(new byte[]{(byte) 0b10110110, (byte) 0b11000001}, 0, 2);
        assertEquals(0b101, reader.a(3));
        assertEquals(0b1011, reader.a(4));
        assertEquals(7, reader.d);
        // Seven bits are used, so these six are the last 0 of 10110110 followed by the leading
        // 11000 of 11000001.
        assertEquals(0b011000, reader.a(6));
        assertFalse(reader.d());
        assertEquals(0b01, reader.a(2));
        assertEquals(2, reader.c);
    }

    @Test
    public void readsExpGolombValuesUnsignedAndSigned() {
        // 00110 is 5, 1 is 0, 011 is 2 (signed -1), 00100 is 3 (signed 2), then padding.
        ll reader = new ll(new byte[]{(byte) 0b00110101, (byte) 0b10010000}, 0, 2);
        assertEquals(5, reader.e());
        assertEquals(0, reader.e());
        // Signed codes map k to (k+1)/2 when k is odd and to -k/2 when it is even.
        assertEquals(-1, reader.b());
        assertEquals(2, reader.b());
        assertFalse(reader.d());
    }

    @Test
    public void skipsEmulationPreventionBytes() {
        byte[] nal = {0, 0, 3, (byte) 0xA5, 0, 0, 3, 1};
        ll reader = new ll(nal, 0, nal.length);
        // The 3 that follows two zero bytes is skipped, so the 8 bits after these 16 zeros come
        // from 0xA5.
        assertEquals(0, reader.a(16));
        assertEquals(0xA5, reader.a(8));
        reader.c(16);
        assertEquals(1, reader.a(8));
        // The expected end is the full array length, with both dropped 3s counted.
        assertEquals(nal.length, reader.c);
    }

    @Test(expected = IllegalStateException.class)
    public void aPositionPastTheLimitIsRejected() {
        new ll(new byte[2], 3, 2);
    }
}
