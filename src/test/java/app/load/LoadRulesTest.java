/*
 * Tests Options, Option and HttpException from app.load, and ImageHeaderParserUtils' walk over
 * several header parsers. FirstByteParser consumes one byte on every call, and png() gives a
 * stream without mark support. A parser after the first therefore sees the signature byte only if
 * the utility rewinds between parsers. Parsers that never decide, and a null stream, must give the
 * unknown answers.
 */
package app.load;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Options' values and cache-key digest, and ImageHeaderParserUtils' first definite answer. */
@RunWith(RobolectricTestRunner.class)
public class LoadRulesTest {

    @Test
    public void optionsReadStoredValuesOverDefaultsAndDigestThroughUpdaters() throws Exception {
        // The updater writes "key=value" in UTF-8 into the digest, the same bytes the expected
        // digest below is built from.
        Option<String> quality = new Option<>("app.quality", "high",
                (key, value, digest) -> digest.update((new String(key, StandardCharsets.UTF_8) + "=" + value).getBytes(StandardCharsets.UTF_8)));
        Options options = new Options();
        assertEquals("high", options.get(quality));
        // A stored null is returned in place of the default "high".
        options.values.put(quality, null);
        assertNull(options.get(quality));

        // Options are equal by key, so a second option with the same key replaces the first.
        options.values.put(new Option<>("app.quality", "low", (key, value, digest) -> { }), "low");
        options.values.put(quality, "medium");
        // Option.of(3, "app.ignored") adds a second key, so the map holds two entries: app.quality
        // and app.ignored.
        options.values.put(Option.of(3, "app.ignored"), 4);
        assertEquals(2, options.values.size());

        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(actual);
        // The expected digest covers "app.quality=medium" alone. The replaced values leave no
        // trace, and app.ignored adds no bytes.
        byte[] expected = MessageDigest.getInstance("SHA-256").digest("app.quality=medium".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected, actual.digest());
        assertEquals("Http request failed with status code: 404", new HttpException(404).getMessage());
    }

    @Test(expected = IllegalArgumentException.class)
    public void anOptionNeedsAKey() {
        // An empty key must be rejected.
        Option.of("value", "");
    }

    /** Reads a byte; answers PNG and orientation 6 only when that byte is the PNG signature's first. */
    private static final class FirstByteParser implements ImageHeaderParser {
        /**
         * When false, the parser still reads its byte but never answers, so the test can put an
         * undecided parser first.
         */
        final boolean definite;

        FirstByteParser(boolean definite) {
            this.definite = definite;
        }

        private boolean matches(InputStream is) throws IOException {
            // The read happens before the definite check, so even an undecided parser moves the
            // stream on by one byte.
            return is.read() == 0x89 && definite;
        }

        @Override
        public ImageType getType(InputStream is) throws IOException {
            return matches(is) ? ImageType.PNG : ImageType.UNKNOWN;
        }

        @Override
        public ImageType getType(ByteBuffer byteBuffer) {
            // Both ByteBuffer overloads throw, so the tests below pass only if the utility uses
            // the stream methods.
            throw new UnsupportedOperationException();
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
            return matches(is) ? 6 : -1;
        }

        @Override
        public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
            throw new UnsupportedOperationException();
        }
    }

    private static InputStream png() {
        // Without mark support, so the utility wraps it in a buffered stream.
        return new FilterInputStream(new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'})) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void eachParserStartsAtTheBeginningAndTheFirstDefiniteAnswerWins() throws Exception {
        // The pool is handed to the utility for the buffers it uses when wrapping a stream that
        // lacks mark support.
        ArrayPool pool = new LruArrayPool();
        List<ImageHeaderParser> parsers = Arrays.asList(new FirstByteParser(false), new FirstByteParser(true));
        // Trace: the undecided parser reads 0x89 and answers UNKNOWN. After a rewind, the second
        // parser reads 0x89 again and answers PNG, then 6. Without the rewind it would read 'P',
        // and the answers would be UNKNOWN and -1.
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, png(), pool));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, png(), pool));

        List<ImageHeaderParser> undecided = Arrays.asList(new FirstByteParser(false));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(undecided, png(), pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(undecided, png(), pool));
        // A null stream gives UNKNOWN and -1, even with a definite parser in the list.
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null, pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null, pool));
    }
}
