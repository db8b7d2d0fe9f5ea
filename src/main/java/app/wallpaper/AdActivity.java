/*
 * Base activity holding the ad, permission and cross-promotion helpers its subclasses use.
 * loadInterstitialAd starts a request whose InterstitialLoadCallback fills or clears
 * interstitialAd, and showInterstitial later uses whatever is stored there on the UI thread.
 * bannerAdView is created by BannerSetupTask and is only driven here across resume, pause and
 * destroy. hasPermissions and showConsentDialog pick the same permission list by SDK level as
 * PermissionRequestListener, and the lifecycle methods keep the static
 * SupportApplication.activityVisible flag in step with whether this activity is in the foreground.
 */
package app.wallpaper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draladex.photoframes.MainActivity;
import com.draladex.photoframes.PromoAdapter;
import com.draladex.photoframes.SupportApplication;
import com.draladex.photoframes.custom.CrossAppsModel;
import com.draladex.photoframes.custom.ResponseModel;
import com.draladex.photoframes.custom.ResponseModelParser;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.util.List;

import app.sync.ResponseCache;

public class AdActivity extends AppCompatActivity {

    /**
     * Set by InterstitialLoadCallback on a successful load and cleared on a failed one; read only
     * when the showInterstitial Runnable runs.
     */
    public r2.a_2       interstitialAd;
    /**
     * Replaced on each BannerSetupTask run and null until then, so every lifecycle use checks it
     * first.
     */
    public h2.g_2       bannerAdView;
    /**
     * Must be set by the subclass before BannerSetupTask or BannerAdListener runs, since both use
     * it without a null check.
     */
    public LinearLayout adContainer;

    public Dialog             promoDialog;
    /**
     * Becomes true on the first loadInterstitialAd call, and nothing shown here sets it back;
     * while it is false, onPause and onBackPressed drop interstitialAd.
     */
    public boolean            interstitialRequested = false;
    /**
     * Stays null until showCrossPromoDialog finds stored apps; an empty or missing list keeps the
     * previous value, and that is what the adapter receives.
     */
    public List<CrossAppsModel> crossApps           = null;

    /**
     * Permissions required below Android 13.
     */
    public final String[] storagePermissions = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Permissions required on Android 13 and above.
     */
    public final String[] mediaPermissions = {
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_MEDIA_IMAGES};


    /**
     * Returns true when all required permissions are granted, or when no
     * runtime check applies (pre-Marshmallow or no context).
     */
    public final boolean hasPermissions(Context context) {
        // Below API 23 permissions are granted at install, so the method returns true; a null
        // context is also treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            // API 33 and up check CAMERA plus READ_MEDIA_IMAGES, while older levels check CAMERA
            // and the two external storage permissions.
            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : storagePermissions;

            for (String permission : permissions) {
                // Stops at the first denied permission, e.g. CAMERA granted but READ_MEDIA_IMAGES
                // denied returns false.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Request the user confirmation before enabling the app to access
     * device external storage and camera to access all its features
     */
    public final void showConsentDialog(int requestCode) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(getResources().getString(R.string.consent_header));
        // Not cancelable, so the user must choose Request or Cancel to leave the dialog.
        alert.setCancelable(false);
        alert.setMessage(getResources().getString(R.string.consent_content));
        // The cast means this only works when the activity is a MainActivity; any other subclass
        // throws ClassCastException here.
        alert.setPositiveButton("Request", new PermissionRequestListener((MainActivity) this, requestCode));
        alert.setNegativeButton("Cancel", new DismissClickListener());
        alert.show();
    }

    /**
     * Load an interstitial ad
     */
    public final void loadInterstitialAd() {
        // Flagged before the request so that pause or back no longer clear interstitialAd while
        // the load may still complete.
        interstitialRequested = true;
        String adUnitId = getResources().getString(R.string.interstitial_ad_id);
        r2.a_2.b(this, adUnitId, new h2.e_2(new h2.e_2.a_2()), new InterstitialLoadCallback(this));
    }

    public void onInterstitialDismissed() { }

    /**
     * show ad on screen
     **/
    public final void showInterstitial() {
        try {
            // The null check sits inside the Runnable, so it reads interstitialAd when the UI
            // thread runs it, not when this method is called.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd != null) {
                        interstitialAd.e(AdActivity.this);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // With no active network getActiveNetworkInfo returns null; the resulting exception
            // lands in the catch and yields false.
            return networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!interstitialRequested) {
            interstitialAd = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void showCrossPromoDialog() {
        promoDialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        promoDialog.setContentView(R.layout.dialog_promotion);

        RecyclerView cross_recycler_view = promoDialog.findViewById(R.id.crossRecycler);

        // load the stored cross-promotion data
        ResponseModel data = new ResponseModelParser().parse(ResponseCache.read(this));
        // Stored apps are used only when the parsed response exists and its cross app list is
        // non-empty.
        if (data != null && data.getCrossPromotion().getCrossApps() != null && data.getCrossPromotion().getCrossApps().size() != 0) {
            crossApps = data.getCrossPromotion().getCrossApps();
        } else {
            // no apps to show: reset the last sync time
            SharedPreferences.Editor editor = getSharedPreferences("nagole_preferences", MODE_PRIVATE).edit();
            // Written with apply, so the preference is saved asynchronously and building the
            // dialog is not blocked.
            editor.putLong(
                    "prev_sync_time",
                    0
            );
            editor.apply();
        }
        // Three columns, so seven apps fill two full rows and one cell of a third.
        cross_recycler_view.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        cross_recycler_view.setItemAnimator(new DefaultItemAnimator());
        // crossApps may still be null here when nothing was ever stored; PromoAdapter receives it
        // as is.
        cross_recycler_view.setAdapter(new PromoAdapter(crossApps, this));

        // initialize buttons
        Button closeBtn  = promoDialog.findViewById(R.id.exitBtn);
        Button cancelBtn = promoDialog.findViewById(R.id.cancelBtn);
        Button rateBtn   = promoDialog.findViewById(R.id.rateBtn);

        // Exit dismisses the dialog and sends the whole task to the background instead of
        // finishing the activity.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promoDialog.dismiss();
                moveTaskToBack(true);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promoDialog.dismiss();
            }
        });
        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rate opens this app's own store page, not one of the promoted apps.
                openStoreListing(getPackageName());
                promoDialog.dismiss();
            }
        });
        promoDialog.show();
    }

    public final void openStoreListing(String app_package_name) {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            // Tries the market: scheme first; if no app handles it, startActivity throws and the
            // catch falls back to the web listing, whose own failure is not caught.
            intent.setData(Uri.parse("market://details?id=" + app_package_name));
            startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name));
            startActivity(intent);
        }
    }

    // handle the toolbar home button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the home item is reported as handled, and every
        // other item returns false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner calls follow the lifecycle: d on resume, c on pause, a on destroy, each skipped
        // when no banner was set up.
        if (bannerAdView != null) {
            bannerAdView.d();
        }
        // Static flag read through SupportApplication; it is set true here after super and false
        // in onPause before super.
        SupportApplication.activityVisible = true;
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.c();
        }
        if (!interstitialRequested) {
            interstitialAd = null;
        }
        SupportApplication.activityVisible = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Banner teardown errors are printed and swallowed so super.onDestroy still runs.
        try {
            if (bannerAdView != null) {
                bannerAdView.a();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
