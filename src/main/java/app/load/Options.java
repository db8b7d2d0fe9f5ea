/*
 * Maps Option keys to chosen values and serves as a cache Key. updateDiskCacheKey passes each
 * entry's key bytes and value to that option's own Updater, so options made with Option.of add
 * nothing to the digest. get falls back to the option's default, and equality and hash follow the
 * map contents.
 */
package app.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;

public final class Options implements Key {
  public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option option = values.keyAt(i);
      Object value = values.valueAt(i);
      Option.Updater updater = option.updater;
      // Key bytes are computed lazily and cached on the option.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(Key.CHARSET);
      }
      updater.update(option.keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // containsKey is checked first so that a value stored as null comes back as null instead of
    // being replaced by the option's default.
    return values.containsKey(option)
        ? (T) values.getOrDefault(option, null)
        : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
