package app.load;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An interface for writing data from a resource represented by the given data to some persistent
 * storage.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface Encoder<T> {

  /**
   * Writes the given data to the given output file.
   *
   * @param data The data to write.
   * @param file The File to write to.
   * @param options A set of options to apply when encoding.
   * @return {@code true} if the data was written successfully, {@code false} otherwise.
   */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
