package app.wallpaper;

import android.view.View;

/**
 * Callback e reveals adContainer, which FullImageActivity hides while its banner loads.
 */
public final class BannerShowListener extends h2.c_2 {
    public final AdActivity activity;

    public BannerShowListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
