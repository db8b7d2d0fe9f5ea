/*
 * Declares decoding a T source into a Resource of Z at a requested width and height, with handles
 * to test a source first; decode may return null.
 */
package app.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {

  @Nullable
  Resource<Z> decode(
      @NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;

  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
