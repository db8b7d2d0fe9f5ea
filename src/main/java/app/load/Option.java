package app.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * A named option with a default value.
 *
 * @param <T> The type of the option's value.
 */
public final class Option<T> {
  /**
   * Updates a {@link MessageDigest} for an option.
   *
   * @param <T> The type of the value this updater knows how to handle.
   */
  public interface Updater<T> {
    /**
     * Optionally updates the {@code messageDigest} using the contents of the {@code keyBytes}
     * and/or the {@code value}.
     */
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
  /**
   * Options using this updater leave the disk cache key unchanged.
   */
  public static final Updater<Object> EMPTY_UPDATER =
      new Updater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes,
            @NonNull Object value,
            @NonNull MessageDigest messageDigest) {
          // Do nothing intentionally.
        }
      };
  /**
   * Equality and hashing use only the key. Two options with the same key but different defaults or
   * updaters count as equal and replace each other in an Options map.
   */
  @NonNull public final Updater<T> updater;
  @Nullable public final T value;
  /**
   * Filled lazily by Options. A race at worst encodes the same key twice with the same result.
   */
  public volatile byte[] keyBytes;
  @NonNull public final String key;

  public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    // An empty or null key is rejected here, because the key is the option's identity.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  /** Returns an {@link Option} for the given key and default value that leaves digests unchanged. */
  @NonNull
  public static Option of(@NonNull Object value, @NonNull String key) {
    return new Option(key, value, EMPTY_UPDATER);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return this.key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }
}
