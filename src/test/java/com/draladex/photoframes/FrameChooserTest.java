/*
 * Drives the frame chooser activity under Robolectric. chooser() starts it with a photo path in
 * "sel_img_path" and drains the main looper. One test picks a frame and checks the intent that
 * opens the editor. The other emulates screens of several dp sizes through qualifiers and checks
 * the banner height chosen for each width band.
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The frame chooser: twelve frames, Select hands the photo and frame on; its adaptive banner. */
@RunWith(RobolectricTestRunner.class)
public class FrameChooserTest {

    private static GalleryImagesActivity chooser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryImagesActivity.class)
                .putExtra("sel_img_path", "/sdcard/DCIM/lake.jpg");
        GalleryImagesActivity chooser = Robolectric.buildActivity(GalleryImagesActivity.class, intent).setup().get();
        // Idling runs work posted during setup, such as the banner sizing, before any test reads
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
        return chooser;
    }

    @Test
    public void selectOpensTheEditorWithThePhotoAndTheSelectedFrame() throws Exception {
        GalleryImagesActivity chooser = chooser();
        Gallery gallery = chooser.findViewById(R.id.listGallery);
        assertEquals(12, gallery.getAdapter().getCount());
        ImageView thumbnail = (ImageView) gallery.getSelectedView();
        // Thumbnails finish loading on another thread, so the test waits for the selected one to
        // get a drawable; idleUntil fails after ten seconds.
        TestSupport.idleUntil(() -> thumbnail.getDrawable() != null);

        // The gallery position becomes the frame index that Select sends, so 5 here must arrive as
        // sel_frame_img 5.
        gallery.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        chooser.selectButton.performClick();
        Intent editor = shadowOf(chooser).getNextStartedActivity();
        assertEquals(FramesAttachActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/lake.jpg", editor.getStringExtra("sel_img_path"));
        // The default of -1 makes a missing extra fail instead of reading as frame 0.
        assertEquals(5, editor.getIntExtra("sel_frame_img", -1));
        // After starting the editor, the chooser finishes itself.
        assertTrue(chooser.isFinishing());
    }

    /** Width in dp to the banner's height: each band of BannerSetupTask's sizing, and the 50 dp floor. */
    @Test
    public void theBannerIsSizedToTheScreenWidth() {
        // Each row holds screen width dp, screen height dp and expected banner height. For
        // example, 600 dp gives 600·60/468 ≈ 76.9, which is expected as 77.
        int[][] cases = {
                {320, 470, 50},   // up to 432 dp: 50/320 of the width
                {480, 800, 68},   // 433..526 dp
                {600, 800, 77},   // 527..632 dp: 60/468 of the width
                {640, 800, 81},   // 633..655 dp
                {700, 800, 87},   // over 655 dp: 90/728 of the width
                {700, 300, 50},   // the 15% height cap is below 50, which wins
        };
        for (int[] c : cases) {
            // Qualifiers change the emulated screen before a new chooser is built, so each case
            // measures a fresh activity.
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp");
            GalleryImagesActivity chooser = chooser();
            assertEquals(View.VISIBLE, chooser.adContainer.getVisibility());
            // Only the height changes between bands; the width must always equal the screen width
            // in dp.
            h2.f_2 size = chooser.bannerAdView.adSize;
            assertNotNull(size);
            assertEquals(c[0], size.width);
            // The message names the width, so a failure shows which case broke.
            assertEquals("width " + c[0], c[2], size.height);
        }
    }
}
