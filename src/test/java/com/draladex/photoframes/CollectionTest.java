/*
 * Drives SavedImagesActivity over two files put straight into the saved-images folder. It checks
 * newest-first order, that a row's thumbnail loads and that share hands out a read-only content
 * URI. It also checks that delete and set-wallpaper act only after the positive answer, and that a
 * file which no longer decodes gives a toast.
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import app.wallpaper.GalleryAdapter;

/** The collection: the saved files with thumbnails, share, delete and wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Runs before each test, because the share step below expects a content URI from the
        // FileProvider.
        TestSupport.forgetFileProviderRoots();
    }

    private static File save(String name) throws Exception {
        // Makes a red photo as photo.png in the files folder, then renames it into the saved
        // folder. Each call moves a freshly written photo.png, so two saves do not clash. The PNG
        // bytes keep whatever .jpg name is given.
        File folder = FramesAttachActivity.getSavedImagesFolder(RuntimeEnvironment.getApplication());
        folder.mkdirs();
        File file = new File(folder, name);
        EditorTest.photo(Color.RED).renameTo(file);
        return file;
    }

    @Test
    public void listsSharesDeletesAndSetsTheSavedImages() throws Exception {
        // frame_2.jpg sorts after frame_1.jpg by name, so the collection's reverse sort puts it in
        // row 0.
        File older = save("frame_1.jpg");
        File newer = save("frame_2.jpg");
        SavedImagesActivity collection = Robolectric.buildActivity(SavedImagesActivity.class).setup().get();
        ListView list = collection.findViewById(R.id.savedList);
        GalleryAdapter adapter = (GalleryAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals(newer, adapter.getItem(0));
        View row = list.getChildAt(0);
        ImageView thumbnail = row.findViewById(R.id.image_view);
        // The thumbnail is filled in after the row exists, so the test waits until a drawable
        // appears.
        TestSupport.idleUntil(() -> thumbnail.getDrawable() != null);

        row.findViewById(R.id.share).performClick();
        // The started activity wraps the share intent in EXTRA_INTENT, so the stream URI and flags
        // are read from that inner intent.
        Intent share = shadowOf(collection).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // The receiver may read the saved image, not overwrite it.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags());

        row.findViewById(R.id.delete).performClick();
        // The negative answer must leave both the file and the count alone. The positive press
        // below removes both, leaving the older file as the only row.
        MainActivityTest.press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(newer.exists());
        assertEquals(2, adapter.getCount());
        row.findViewById(R.id.delete).performClick();
        MainActivityTest.press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(newer.exists());
        assertEquals(1, adapter.getCount());
        assertEquals(older, adapter.getItem(0));

        WallpaperManager wallpapers = WallpaperManager.getInstance(collection);
        // A fresh view is built for the one remaining row, since the first row's view belonged to
        // the deleted file.
        View remaining = adapter.getView(0, null, list);
        remaining.findViewById(R.id.set_wall).performClick();
        // After No, the system wallpaper stays unset; after Yes, it must hold a bitmap.
        MainActivityTest.press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        remaining.findViewById(R.id.set_wall).performClick();
        MainActivityTest.press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // A file that no longer decodes is refused with a toast, not a crash.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Robolectric's BitmapFactory otherwise hands back a bitmap even for data it cannot read,
        // so the flag is turned off before the file is removed.
        older.delete();
        remaining.findViewById(R.id.set_wall).performClick();
        MainActivityTest.press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Sorry, Image is not available to set wallpaper", ShadowToast.getTextOfLatestToast());
    }
}
