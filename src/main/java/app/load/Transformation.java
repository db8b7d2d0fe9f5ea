package app.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of the data contained by the resource to be transformed.
 */
public interface Transformation<T> extends Key {

  /**
   * Applies a transformation to the given {@link Resource} and returns a transformed {@link
   * Resource}.
   *
   * @param context A context.
   * @param resource The {@link Resource} representing the resource to be transformed.
   * @param outWidth The ideal width of the transformed resource.
   * @param outHeight The ideal height of the transformed resource.
   * @return The transformed {@link Resource}.
   */
  @NonNull
  Resource<T> transform(
      @NonNull GlideContext context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
