/*
 * Builds a fresh banner view for an AdActivity, sizes it from the screen, starts its load and
 * places it in adContainer. The container stays hidden until the attached BannerAdListener gets
 * its e callback. Width is the full screen width in dp, and height follows standard banner aspect
 * ratios by width band, clamped between 50 dp and the smaller of 90 dp and 15% of screen height.
 */
package app.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

public final class BannerSetupTask implements Runnable {
    public final AdActivity activity;

    public BannerSetupTask(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adContainer.setVisibility(View.GONE);
        activity.bannerAdView = new h2.g_2(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        
        h2.f_2 adSize = h2.f_2.i;

        Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
        Resources r = context.getResources();

        DisplayMetrics displayMetrics;
        int maxHeight;

        if (r != null && (displayMetrics = r.getDisplayMetrics()) != null && r.getConfiguration() != null) {
            maxHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            maxHeight = -1;
        }

        int adHeight;
        // Without usable resources the fixed constant l is used instead of a computed size.
        if (maxHeight == -1) {
            adSize = h2.f_2.l;
        } else {
            // Upper bound is 15% of screen height, at most 90; an 851 dp tall screen gives min(90,
            // 128) = 90.
            maxHeight = Math.min(90, Math.round(maxHeight * 0.15f));
            if (adWidth <= 655) {
                if (adWidth > 632) {
                    adHeight = 81;
                } else {
                    if (adWidth <= 526) {
                        if (adWidth > 432) {
                            adHeight = 68;
                        } else {
                            // Up to 432 dp the 320x50 ratio holds: 392 dp gives round(61.25) = 61.
                            adHeight = Math.round(adWidth / 320.0f * 50.0f);
                        }
                    } else {
                        adHeight = Math.round(adWidth / 468.0f * 60.0f);
                    }
                }
            } else {
                adHeight = Math.round(adWidth / 728.0f * 90.0f);
            }
            // Never below 50 even when 15% of the height is smaller; the 392 dp example ends at
            // max(min(61, 90), 50) = 61, and an 800 dp width scales to 99 and is capped at 90.
            maxHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new h2.f_2(adWidth, maxHeight);
        }
        adSize.d = true;

        activity.bannerAdView.setAdSize(adSize);
        activity.bannerAdView.setAdUnitId(activity.getResources().getString(R.string.banner_ad_id));
        activity.bannerAdView.setAdListener(new BannerAdListener(activity));
        activity.bannerAdView.b(new h2.e_2(new h2.e_2.a_2()));
        // Clearing first leaves only the newest banner when the task runs again.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.bannerAdView);
    }
}
