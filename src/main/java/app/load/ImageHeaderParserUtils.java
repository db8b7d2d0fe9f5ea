package app.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Runs a list of header parsers over one stream and returns the first definite answer.
 */
public final class ImageHeaderParserUtils {
  /**
   * Parsers are tried in list order, so the first one that recognizes the data wins. A null stream
   * gives UNKNOWN.
   */
  public static ImageType getType(
      List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    // reset() needs mark support, so plain streams are wrapped in a buffered stream first.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Allow up to 5 MB to be read before the stream is reset.
    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        // Resetting in finally means each parser starts at the same position, even after another
        // parser throws.
        is.reset();
      }
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }

  /**
   * Same scheme as getType. UNKNOWN_ORIENTATION means no orientation was found, and a null stream
   * also gives it.
   */
  public static int getOrientation(
    List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Allow up to 5 MB to be read before the stream is reset.
    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        is.reset();
      }
      if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return orientation;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }
}
