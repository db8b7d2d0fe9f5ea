package styles;

/**
 * Styleable arrays the screens obtain from their theme.
 */
public final class Styleables {
    /**
     * The background of a Gallery's items.
     */
    public static final int[] GALLERY = {android.R.attr.galleryItemBackground};
}
