/*
 * Shows the home screen, with camera, gallery and saved-images buttons. Each button first calls
 * hasPermissions. If that fails, it calls showConsentDialog with its own request code, and
 * onRequestPermissionsResult uses that code to retry the same action. A picked or captured image
 * is passed to GalleryImagesActivity as the "sel_img_path" extra, and an interstitial is shown.
 * When the network is up and ads are enabled, onCreate loads a native ad and an interstitial, and
 * it may start a background sync at most once a day. Back shows a cross-promotion dialog when a
 * cached sync response can be parsed.
 */
package com.draladex.photoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.qb0;
import com.draladex.photoframes.custom.CrossAppsModel;
import com.draladex.photoframes.custom.ResponseModel;
import com.draladex.photoframes.custom.ResponseModelParser;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import h2.e_2;

import app.sync.AdsConfig;
import app.sync.ResponseCache;
import app.sync.SyncManager;
import app.sync.SyncThread;
import app.wallpaper.AdActivity;
import app.wallpaper.AdErrorLogger;
import app.wallpaper.NativeAdPopulator;

import java.io.File;

import o2.c3_2;
import o2.d3_2;
import o2.g0_2;
import o2.n;
import o2.o_2;
import o2.p_2;
import o2.u3_2;

public class MainActivity extends AdActivity implements PromoAdapter.PromoClickListener {

    /**
     * Request code for camera capture, which onActivityResult checks for.
     */
    public static final int defaultCode = 0;
    /**
     * This is set in onActivityResult from the gallery result and read by the runnable that runs
     * next.
     */
    public String selectedImagePath = null;
    public ImageView galleryButton;
    public ImageView collectionButton;
    public ImageView cameraButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cameraButton    = findViewById(R.id.btnCamera);
        collectionButton = findViewById(R.id.btnColl);
        galleryButton   = findViewById(R.id.btnGall);

        // Ads and sync are set up only when the network is available and AdsConfig.enabled is
        // true.
        if (isNetworkAvailable() && AdsConfig.enabled) {
            String nativeAdId = getResources().getString(R.string.native_ad_id);
            // Build the native ad loader and request an ad
            n clientApi = p_2.f.b;
            o_2 builderTask = new o2.j_2(clientApi, this, nativeAdId, new i20());
            g0_2 loaderBuilder = (g0_2) builderTask.d(this, false);
            NativeAdPopulator nativeAdListener = new NativeAdPopulator(this);
            // A RemoteException in this step does not stop the setup; the later steps still run.
            try {
                loaderBuilder.Z3(new f50(nativeAdListener));
            } catch (RemoteException e) {
                qb0.f("Failed to add google native ad listener", e);
            }
            AdErrorLogger adListener = new AdErrorLogger();
            try {
                loaderBuilder.t1(new u3_2(adListener));
            } catch (RemoteException e) {
                qb0.f("Failed to set AdListener.", e);
            }
            h2.d_2 adLoader;
            // When this throws, adLoader is still assigned in the catch block, so the request
            // below runs either way.
            try {
                adLoader = new h2.d_2(this, loaderBuilder.b());
            } catch (RemoteException e) {
                qb0.h(6);
                adLoader = new h2.d_2(this, new c3_2(new d3_2()));
            }
            adLoader.a(new e_2(new e_2.a_2()));
            // onInterstitialDismissed loads another interstitial, so a fresh one is requested
            // after each one shown.
            loadInterstitialAd();
            if (SyncManager.isOnline(this)) {
                // No cached response counts as a first launch, which forces a sync.
                boolean firstLaunch = ResponseCache.read(this) == null;
                SharedPreferences preferences = getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE);
                // A missing key yields 0, so the first check always passes, because 0 plus one day
                // is at most now.
                long prevSyncTime = preferences.contains("prev_sync_time")
                        ? preferences.getLong("prev_sync_time", 0L) : 0L;
                long now = System.currentTimeMillis();
                // Sync again once a day has passed
                boolean intervalExceeded = prevSyncTime + DateUtils.DAY_IN_MILLIS <= now;
                if (firstLaunch || intervalExceeded) {
                    // A sync thread that already exists blocks a second one; this code never sets
                    // the field back to null.
                    if (SyncManager.syncThread == null) {
                        SyncManager.syncThread = new SyncThread(this);
                        SyncManager.syncThread.start();
                    }
                }
            }
        }

        // The camera writes to the fixed file from createImageFile through a FileProvider URI. The
        // authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        cameraButton.setOnClickListener(v -> {
            if (!hasPermissions(MainActivity.this)) {
                showConsentDialog(456);
            } else {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File newFile = createImageFile();
                Uri apkURI = FileProvider.getUriForFile(MainActivity.this,
                        "com.waterfall.forest.mountain.waterfallphotoframes.provider", newFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, apkURI);
                startActivityForResult(cameraIntent, defaultCode);
            }
        });

        // Gallery picks use request code 1, which onActivityResult matches.
        galleryButton.setOnClickListener(v -> {
            if (!hasPermissions(MainActivity.this)) {
                showConsentDialog(123);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
            }
        });

        // The saved-images screen needs the same permission check as the other two buttons.
        collectionButton.setOnClickListener(v -> {
            if (!hasPermissions(MainActivity.this)) {
                showConsentDialog(789);
            } else {
                startActivity(new Intent(this, SavedImagesActivity.class));
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // Each request code repeats its button's action once permission is granted. A code whose
        // permission is still missing falls through to showPermissionDialog. Unknown codes return
        // without a dialog.
        switch (requestCode) {
            case 456:
                if (hasPermissions(MainActivity.this)) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File newFile = createImageFile();
                    Uri apkURI = FileProvider.getUriForFile(MainActivity.this,
                            "com.waterfall.forest.mountain.waterfallphotoframes.provider", newFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, apkURI);
                    startActivityForResult(cameraIntent, defaultCode);
                    return;
                }
                break;
            case 123:
                if (hasPermissions(MainActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1);
                    return;
                }
                break;
            case 789:
                if (hasPermissions(MainActivity.this)) {
                    startActivity(new Intent(this, SavedImagesActivity.class));
                    return;
                }
                break;
            default:
                return;
        }
        showPermissionDialog();
    }

    @Override
    public final void onInterstitialDismissed() {
        loadInterstitialAd();
    }

    /**
     * The file name is fixed, so each capture replaces the last one, and onActivityResult can
     * rebuild the same path without storing it.
     */
    public final File createImageFile() {
        File imagesFolder = new File(getFilesDir(), getResources().getString(R.string.app_name));
        if(!imagesFolder.exists()){
            imagesFolder.mkdirs();
        }
        return new File(imagesFolder, "image.jpg");
    }

    /**
     * The positive button opens this app's system settings page so the user can grant permissions
     * there. The negative button only dismisses.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.perm_title));
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.perm_msg));
        builder.setPositiveButton(R.string.perm_ok, (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + MainActivity.this.getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        builder.setNegativeButton(R.string.perm_cancel, new PermissionCancelListener());
        builder.show();
    }

    @Override
    public final void onPromoClick(CrossAppsModel crossApp) {
        openStoreListing(crossApp.getCrossPackage());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a gallery pick, the code queries the media DATA column for a file path. If the query
        // fails, it falls back to the URI's own path.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            try {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                try (Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null)) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    selectedImagePath = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
                selectedImagePath = selectedImage.getPath();
            }
            // Navigation is posted first and the interstitial is shown right after it.
            runOnUiThread(() -> {
                MainActivity.this.startActivity(new Intent(MainActivity.this, GalleryImagesActivity.class).putExtra("sel_img_path", MainActivity.this.selectedImagePath));
                showInterstitial();
            });
        }
        // Camera results do not check data, because the photo was written to the fixed file passed
        // as EXTRA_OUTPUT.
        if (requestCode == defaultCode && resultCode == Activity.RESULT_OK) {
            runOnUiThread(() -> {
                File newFile = createImageFile();
                Intent intent = new Intent(MainActivity.this, GalleryImagesActivity.class);
                // NO_HISTORY keeps the editor launched from a capture out of the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra("sel_img_path", newFile.getAbsolutePath());
                MainActivity.this.startActivity(intent);
                showInterstitial();
            });
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        try {
            ResponseModel responseModel = new ResponseModelParser().parse(ResponseCache.read(this));
            // Back exits normally when offline or when there is no parsed cached response. A parse
            // failure also exits, through the catch block.
            if (!SyncManager.isOnline(this) ||
                    responseModel == null) {
                super.onBackPressed();
            } else {
                showCrossPromoDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }
}
