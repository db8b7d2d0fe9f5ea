/*
 * The constructor sets a byte offset and a bit offset within that byte, and every read or skip
 * advances both and then re-checks them through f. Single bits and unsigned and signed Exp-Golomb
 * codes are built on a(n). c(n) advances without reading, then moves one byte further for each
 * escape byte it crosses.
 */
package com.google.android.gms.internal.ads;

/** Reads bits from a byte buffer, skipping emulation prevention bytes. */
public final class ll {
    public final byte[] a;
    /**
     * c is the current byte index and d the bit index inside it, counted from the most significant
     * bit and kept in 0..7.
     */
    public int c;
    /**
     * Exclusive end of the readable bytes.
     */
    public final int b;
    public int d;

    public ll(byte[] buffer, int bytePosition, int limit) {
        this.a = buffer;
        this.c = bytePosition;
        this.b = limit;
        this.d = 0;
        f();
    }

    public final void f() {
        boolean valid = false;
        // A position is valid when the byte index is non-negative, the bit index is 0 to 7, and it
        // lies before the limit or exactly at it with no bits consumed.
        if (this.c >= 0 && this.d >= 0 && this.d < 8) {
            int position = this.c;
            int limit = this.b;
            if (position < limit || (position == limit && this.d == 0)) {
                valid = true;
            }
        }
        jb2.d(valid);
    }

    // A 0x03 byte preceded by two zero bytes is an emulation prevention byte.
    public final boolean g(int offset) {
        return offset >= 2 && offset < this.b && this.a[offset] == 3 && this.a[offset - 2] == 0 && this.a[offset - 1] == 0;
    }

    public final int a(int n) {
        int arrayIndex;
        int result = 0;
        // Whole bytes first: each takes the low 8-d bits of the current byte and the high d bits
        // of the next, jumping over an escape byte.
        int bytesToRead = n >> 3;
        for (int i = 0; i < bytesToRead; i++) {
            if (g(this.c + 1)) {
                arrayIndex = this.c + 2;
            } else {
                arrayIndex = this.c + 1;
            }
            int t = this.d;
            if (t != 0) {
                t = ((this.a[this.c] & 255) << t) | ((this.a[arrayIndex] & 255) >>> (8 - t));
            } else {
                t = this.a[this.c];
            }
            n -= 8;
            result |= (t & 255) << n;
            this.c = arrayIndex;
        }
        // The remaining bits come from the current byte, or straddle into the next one when d+n
        // exceeds 8; with d=0, n=3 and byte 0xB0, x is 3, the mask is 7, (0xB0>>5)&7 gives 5 and d
        // becomes 3.
        if (n > 0) {
            int x = this.d + n;
            byte m = (byte) (255 >> (8 - n));
            if (g(this.c + 1)) {
                arrayIndex = this.c + 2;
            } else {
                arrayIndex = this.c + 1;
            }
            int start = this.c;
            if (x > 8) {
                result |= m & (((this.a[start] & 255) << (x - 8)) | ((this.a[arrayIndex] & 255) >> (16 - x)));
                this.c = arrayIndex;
            } else {
                result |= m & ((this.a[start] & 255) >> (8 - x));
                if (x == 8) {
                    this.c = arrayIndex;
                }
            }
            this.d = x % 8;
        }
        f();
        return result;
    }

    public final boolean d() {
        return a(1) == 1;
    }

    public final int e() {
        int leadingZeros = 0;
        while (!d()) {
            leadingZeros++;
        }
        // k zero bits before a 1, then k more bits: for 00101, k is 2, the next bits 01 give 1, so
        // the value is 3+1=4.
        int value = (1 << leadingZeros) - 1;
        return value + (leadingZeros > 0 ? a(leadingZeros) : 0);
    }

    public final int b() {
        int value = e();
        // Maps 0,1,2,3,4 to 0,1,-1,2,-2, so the 4 above becomes -2.
        return (value % 2 == 0 ? -1 : 1) * ((value + 1) / 2);
    }

    public final void c(int n) {
        int offset = this.c;
        this.c = (n >> 3) + this.c;
        // From d=6, skipping 12 bits adds one byte and 4 bits; d reaches 10, so c gains one more
        // byte and d becomes 2.
        this.d = (n & 7) + this.d;
        if (this.d > 7) {
            this.c++;
            this.d -= 8;
        }
        // Each escape byte between the old and new positions pushes the end one byte further.
        for (int i = offset + 1; i <= this.c; i++) {
            if (g(i)) {
                this.c++;
                i += 2;
            }
        }
        f();
    }
}
