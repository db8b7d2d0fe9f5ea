/*
 * Extends Encoder to write a Resource of T, and lets the encoder choose an EncodeStrategy from the
 * given Options.
 */
package app.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
