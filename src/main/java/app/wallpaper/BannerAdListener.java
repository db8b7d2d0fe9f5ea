/*
 * Callback e makes the activity's adContainer visible again, undoing the GONE that BannerSetupTask
 * sets before loading.
 */
package app.wallpaper;

import android.view.View;

public final class BannerAdListener extends h2.c_2 {
    public final AdActivity activity;

    public BannerAdListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
