/*
 * Opens FramesAttachActivity on a small generated photo with frame index 3. It then checks the
 * photo and overlay shown, the effects chooser's round trip through the background build, both
 * answers of the wallpaper dialog, and saving. CollectionTest also uses photo to fill its saved
 * folder.
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Gallery;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The editor: the photo under its frame, the effects chooser, wallpaper and save. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    static File photo(int color) throws Exception {
        // A 40 by 30 solid-colour PNG. The file name is fixed, so each call overwrites photo.png
        // in the files folder.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static FramesAttachActivity editor() throws Exception {
        // Frame index 3 is the one showsThePhotoUnderTheChosenFrame checks against photo04.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FramesAttachActivity.class)
                .putExtra("sel_img_path", photo(Color.rgb(10, 200, 120)).getAbsolutePath())
                .putExtra("sel_frame_img", 3);
        FramesAttachActivity editor = Robolectric.buildActivity(FramesAttachActivity.class, intent).setup().get();
        // Runs the work that setup posted to the main looper, before the test starts clicking.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void showsThePhotoUnderTheChosenFrame() throws Exception {
        FramesAttachActivity editor = editor();
        // The view must hold the very bitmap decoded into sourceImage, at the photo's width of 40.
        // Index 3 of the frame list is expected to be photo04.
        assertSame(FramesAttachActivity.sourceImage, ((BitmapDrawable) editor.frameView.getDrawable()).getBitmap());
        assertEquals(40, FramesAttachActivity.sourceImage.getWidth());
        assertEquals(R.drawable.photo04, shadowOf(((android.widget.ImageView) editor.findViewById(R.id.frameOverlay)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aChosenEffectReplacesThePhotoAndCancelClosesTheChooser() throws Exception {
        FramesAttachActivity editor = editor();
        editor.findViewById(R.id.btnEffects).performClick();
        // The progress dialog shows at once. The effects are built on another thread, so the test
        // polls until the chooser opens and then expects the progress dialog to be closed.
        assertTrue(editor.progressDialog.isShowing());
        TestSupport.idleUntil(() -> editor.effectDialog != null && editor.effectDialog.isShowing());
        assertFalse(editor.progressDialog.isShowing());
        Gallery gallery = editor.effectDialog.findViewById(R.id.effectsgallery);
        // There are ten previews, one for each effect; a build that left effects null would give a
        // count of zero.
        assertEquals(10, gallery.getAdapter().getCount());

        // Picking position 1 closes the chooser first. The chosen effect then shows in frameView
        // once selectedFrame is set and the progress dialog is gone.
        gallery.performItemClick(null, 1, 1);
        assertFalse(editor.effectDialog.isShowing());
        TestSupport.idleUntil(() -> editor.selectedFrame != null && !editor.progressDialog.isShowing());
        assertSame(editor.effects[1], ((BitmapDrawable) editor.frameView.getDrawable()).getBitmap());

        // A second round checks that cancel closes the chooser without a choice.
        editor.findViewById(R.id.btnEffects).performClick();
        TestSupport.idleUntil(() -> editor.effectDialog.isShowing());
        editor.effectDialog.findViewById(R.id.cancelbutton2).performClick();
        assertFalse(editor.effectDialog.isShowing());
    }

    @Test
    public void wallpaperYesSetsTheFramedPictureAndNoCloses() throws Exception {
        FramesAttachActivity editor = editor();
        WallpaperManager wallpapers = WallpaperManager.getInstance(editor);
        // Each answer is pressed on the dialog's own button, and the looper is idled so the
        // dismissal is processed before the checks.
        editor.findViewById(R.id.btnWallpaper).performClick();
        ((AlertDialog) editor.wallpaperDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.wallpaperDialog.isShowing());
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        editor.findViewById(R.id.btnWallpaper).performClick();
        ((AlertDialog) editor.wallpaperDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap wallpaper = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        // Yes sets a wallpaper as wide as wallpaperWidth, the display width read in onCreate.
        assertEquals(editor.wallpaperWidth, wallpaper.getWidth());
        assertFalse(editor.wallpaperDialog.isShowing());
    }

    @Test
    public void saveWritesTheFramedPictureAndOpensItFullSize() throws Exception {
        FramesAttachActivity editor = editor();
        editor.findViewById(R.id.btnSave).performClick();
        // saveImage writes one file named frame_ plus the save time, so the saved folder holds
        // exactly one entry here.
        File[] saved = FramesAttachActivity.getSavedImagesFolder(editor).listFiles();
        assertEquals(1, saved.length);
        Intent full = shadowOf(editor).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        // The full-size viewer receives the saved file's absolute path under the "position" extra.
        assertEquals(saved[0].getAbsolutePath(), full.getStringExtra("position"));
    }
}
