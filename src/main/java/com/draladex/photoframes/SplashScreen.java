/*
 * Shows the splash screen. On the first launch it asks for privacy consent and stores the answer
 * under "privacycheck" in "nagole_preferences". Once consent is given, SplashLoadTask waits five
 * seconds in the background. The screen then either goes through SplashNavigationTask, which shows
 * an interstitial when one is loaded, or opens MainActivity directly. When the interstitial is
 * dismissed, onInterstitialDismissed also opens MainActivity. The interstitial is requested in
 * onCreate only when the network is up and ads are enabled.
 */
package com.draladex.photoframes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import app.sync.AdsConfig;
import app.wallpaper.AdActivity;

public class SplashScreen extends AdActivity {

    public static final int defaultCode = 0;
    public Button startButton;
    public LinearLayout privacyLayout;
    public TextView privacyText;
    public AVLoadingIndicatorView loadingIndicator;
    public SplashLoadTask loadTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_splash);
        // The ad starts loading now so it may be ready when the five-second wait ends.
        if (isNetworkAvailable() && AdsConfig.enabled) {
            loadInterstitialAd();
        }

        privacyText = findViewById(R.id.txtPrivacy);
        startButton = findViewById(R.id.getstart);
        privacyLayout = findViewById(R.id.privacyLayout);
        loadingIndicator = findViewById(R.id.avi);
        loadingIndicator.setVisibility(View.VISIBLE);

        RelativeLayout splashLayout = findViewById(R.id.splashLayout);
        privacyLayout.setVisibility(View.GONE);
        privacyText.setClickable(true);
        // LinkMovementMethod makes the anchor in the HTML text tappable, so it opens the privacy
        // policy link.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        String pvc = "By continuing I agree to the <a href='" + getResources().getString(R.string.privacy_url) + "'> Privacy Policy</a>";
        privacyText.setText(Html.fromHtml(pvc));

        // A missing key is treated as no consent, which shows the consent layout and hides the
        // spinner.
        SharedPreferences preferences = getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE);
        boolean userAgreed = false;
        if (preferences.contains("privacycheck")) {
            userAgreed = preferences.getBoolean("privacycheck", false);
        }

        if (userAgreed) {
            loadingIndicator.setVisibility(View.VISIBLE);
            (loadTask = new SplashLoadTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.GONE);
        }

        // The agreement is saved before the wait starts, so later launches skip the consent
        // layout. apply() writes the preference asynchronously.
        startButton.setOnClickListener(v -> {
            SharedPreferences preferences1 = getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences1.edit();
            editor.putBoolean("privacycheck", true);
            editor.apply();
            privacyLayout.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.VISIBLE);
            (loadTask = new SplashLoadTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });
    }

    @Override
    public final void onInterstitialDismissed() {
        Splash_OpenMain();
    }

    /**
     * Finishing the splash keeps it out of the back stack, so Back from MainActivity does not
     * return here.
     */
    public final void Splash_OpenMain() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * A splash left by Back or rotation cancels its wait, so it opens no MainActivity. The wait
     * is interrupted and onPostExecute does not run.
     */
    @Override
    public final void onDestroy() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the fixed delay. Its String result is always null, and onPostExecute does not use it.
     */
    public final class SplashLoadTask extends AsyncTask<Void, Void, String> {
        @Override
        public final String doInBackground(Void... voids) {
            try {
                // cancel(true) from onDestroy interrupts this sleep. The exception is caught, so
                // the method still returns.
                Thread.sleep(5000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String resultStr) {
            super.onPostExecute(resultStr);
            // SupportApplication.showSplashAd chooses between the ad path and opening MainActivity
            // directly.
            if (SupportApplication.showSplashAd) {
                runOnUiThread(new SplashNavigationTask(this));
                return;
            }
            Splash_OpenMain();
        }

        /**
         * This gives SplashNavigationTask access to the outer activity.
         */
        public final SplashScreen getScreen() {
            return SplashScreen.this;
        }
    }
}
