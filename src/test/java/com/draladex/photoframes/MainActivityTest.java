/*
 * Drives the home screen under Robolectric: the camera, gallery and collection buttons, the
 * permission result handler with its settings dialog, and the ads created on start. home() builds
 * the activity and idles it. grant() grants camera and media-image permissions through the
 * application shadow. press() clicks a dialog button and then idles so its listener runs. Request
 * code 123 leads to the gallery picker, 456 to the camera and 789 to the saved images, while 999
 * is ignored. MediaProvider answers queries with a fixed DATA row, so a picked content URI
 * resolves to a file path.
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Dialogs and started intents are read back from Robolectric shadows, not from the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Camera capture and sharing use FileProvider URIs, so roots cached by an earlier test's data
     * folder are dropped first.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        TestSupport.forgetFileProviderRoots();
    }

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void grant() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static AlertDialog latestDialog() {
        // Returns the last dialog the shadow saw, or null when none has been shown.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Dialog buttons reach their listeners through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cameraAsksConsentThenCapturesIntoTheProviderFile() {
        // No permissions are granted yet, so the camera button shows the consent dialog instead of
        // opening the camera.
        MainActivity home = home();
        home.cameraButton.performClick();
        AlertDialog consent = latestDialog();
        assertEquals(home.getString(R.string.consent_header), shadowOf(consent).getTitle().toString());
        // Accepting consent only requests permissions; the camera opens after the result arrives.
        press(consent, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(456, request.requestCode);
        // The camera asks for the whole mediaPermissions array, not for the camera permission
        // alone.
        assertArrayEquals(home.mediaPermissions, request.requestedPermissions);

        grant();
        // Results of 0 mean granted; grant() runs first so any check inside the handler agrees
        // with them.
        home.onRequestPermissionsResult(456, request.requestedPermissions, new int[]{0, 0});
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(home.getPackageName() + ".provider", output.getAuthority());

        // The result carries no data, so the chooser path must come from the file the activity
        // created for the capture.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryImagesActivity.class.getName(), chooser.getComponent().getClassName());
        // This relies on createImageFile() returning the same path when it is called again.
        assertEquals(home.createImageFile().getAbsolutePath(), chooser.getStringExtra("sel_img_path"));
    }

    @Test
    public void galleryPickOpensTheChooserOnTheDataColumnOrTheUriPath() {
        // Permissions are granted before start, so the gallery button opens the picker without a
        // dialog.
        grant();
        MainActivity home = home();
        home.galleryButton.performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Registering MediaProvider under "test.media" lets the picked URI be queried for its DATA
        // column.
        Robolectric.setupContentProvider(MediaProvider.class, "test.media");
        Uri picked = Uri.parse("content://test.media/images/7");
        // The current interstitial is kept so the test can see that a different one replaced it.
        Object interstitial = home.interstitialAd;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/sdcard/DCIM/lake.jpg", shadowOf(home).getNextStartedActivity().getStringExtra("sel_img_path"));
        // The interstitial was shown and a new one loaded after it closed.
        assertNotNull(home.interstitialAd);
        assertNotSame(interstitial, home.interstitialAd);

        // Without a DATA column, the URI's own path is used.
        Uri file = Uri.parse("file:///sdcard/DCIM/river.jpg");
        // A file: URI has no provider to query, so the code falls back to the URI path.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/sdcard/DCIM/river.jpg", shadowOf(home).getNextStartedActivity().getStringExtra("sel_img_path"));
    }

    @Test
    public void refusedPermissionsOfferTheSettingsPage() {
        MainActivity home = home();
        // An unknown request code with empty arrays is ignored and shows no dialog.
        home.onRequestPermissionsResult(999, new String[0], new int[0]);
        assertNull(ShadowAlertDialog.getLatestDialog());

        // Results of -1 mean denied; a denied gallery request shows the settings dialog.
        home.onRequestPermissionsResult(123, home.mediaPermissions, new int[]{-1, -1});
        AlertDialog settings = latestDialog();
        assertEquals(home.getString(R.string.perm_title), shadowOf(settings).getTitle().toString());
        // The negative button only dismisses the dialog and starts nothing.
        press(settings, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(settings.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // A denied collection request shows the same dialog; its positive button opens this app's
        // details page through a "package:" URI.
        home.onRequestPermissionsResult(789, home.mediaPermissions, new int[]{-1, -1});
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + home.getPackageName(), intent.getDataString());
    }

    @Test
    public void grantedRequestCodesRerunTheirButtonsAction() {
        grant();
        MainActivity home = home();
        // Granted results re-run the action of the button that asked, with no dialog.
        home.onRequestPermissionsResult(123, home.mediaPermissions, new int[]{0, 0});
        assertEquals(Intent.ACTION_PICK, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        home.onRequestPermissionsResult(789, home.mediaPermissions, new int[]{0, 0});
        assertEquals(SavedImagesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void collectionOpensTheSavedImages() {
        grant();
        MainActivity home = home();
        home.collectionButton.performClick();
        assertEquals(SavedImagesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdFillsTheRootViewGroupAndAnInterstitialLoads() {
        MainActivity home = home();
        FrameLayout root = home.findViewById(R.id.rootViewGroup);
        // The native ad view is inflated as the first child of the root FrameLayout.
        NativeAdView ad = (NativeAdView) root.getChildAt(0);
        assertEquals(home.getString(R.string.native_ad_id), ((TextView) ad.getHeadlineView()).getText().toString());
        // The body must not be VISIBLE; either GONE or INVISIBLE passes.
        assertTrue(ad.getBodyView().getVisibility() != android.view.View.VISIBLE);
        assertNotNull(home.interstitialAd);
    }

    /** Answers every query with one row whose DATA column is a file path, as the media provider does. */
    public static final class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The projection, selection and URI are ignored, so every query returns the same
            // single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/lake.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
