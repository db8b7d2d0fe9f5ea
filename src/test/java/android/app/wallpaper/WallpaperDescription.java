package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class in a method
 * signature, and without it WallpaperManager can't load on SDK 35. Nothing calls it.
 */
public final class WallpaperDescription {
}
