/*
 * Opens the full image screen under Robolectric with a file path in the "position" extra. It
 * checks that the loaded bitmap is shown, that Share wraps a provider content URI in a chooser,
 * and that Set Wallpaper hands the image to WallpaperManager's shadow. When the file does not
 * exist, a toast refuses and no wallpaper is set. FileProvider's cached roots are cleared before
 * each test so URIs resolve against that test's own data folder.
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The full image screen: shows its file, shares it through the provider, sets it as wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class FullImageTest {

    @Before
    public void forgetFileProviderRoots() throws Exception {
        TestSupport.forgetFileProviderRoots();
    }

    private static FullImageActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class).putExtra("position", path);
        FullImageActivity screen = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void showsSharesAndSetsTheSavedImage() throws Exception {
        FullImageActivity screen = open(EditorTest.photo(Color.BLUE).getAbsolutePath());
        // Here the banner size is compared by identity with a fixed constant, unlike the
        // width-based sizing on the chooser.
        assertSame(h2.f_2.i, screen.bannerAdView.adSize);
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());
        // The bitmap loads asynchronously, so the test waits for the field before comparing it.
        TestSupport.idleUntil(() -> screen.yourSelectedImage != null);
        // The view must show the very bitmap instance that was loaded, not a copy.
        assertSame(screen.yourSelectedImage, ((BitmapDrawable) screen.frameImageView.getDrawable()).getBitmap());

        screen.findViewById(R.id.share).performClick();
        // Share starts ACTION_CHOOSER, and the real send intent travels inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus ".provider", and the file is exposed under the
        // provider's "images" path.
        assertEquals("content://" + screen.getPackageName() + ".provider/images/photo.png", shared.toString());
        // The flags must equal the read grant exactly, so no write grant or other flag is set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getFlags());

        screen.findViewById(R.id.setwallpaper).performClick();
        // The wallpaper shadow records the bitmap that was set for the system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Successfully Changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperWaitsForTheImage() {
        // The file does not exist, so no image ever loads and the wallpaper button must refuse.
        FullImageActivity screen = open(RuntimeEnvironment.getApplication().getFilesDir() + "/missing.jpg");
        screen.findViewById(R.id.setwallpaper).performClick();
        assertEquals("Sorry, Image is not available to set wallpaper", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
