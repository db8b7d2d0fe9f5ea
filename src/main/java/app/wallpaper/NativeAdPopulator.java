/*
 * Callback a fills a small native ad layout from the received ad and puts it into the activity's
 * rootViewGroup FrameLayout. The view ids are bound to the NativeAdView first. Each optional asset
 * is then written into its view and shown, or its view is hidden when the ad returns null for it,
 * and only the headline is set unconditionally. setNativeAd runs after the assets are filled, and
 * the container is emptied so it holds one ad at a time.
 */
package app.wallpaper;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.e50;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

public final class NativeAdPopulator implements v2.b_2.b_3 {
    public final AdActivity activity;
    public final int containerId;
    public final int layoutId;

    public NativeAdPopulator(AdActivity activity) {
        this.activity = activity;
        // Fixed at construction: the activity's layout must contain a FrameLayout with this id, or
        // the removeAllViews call at the end fails on null.
        this.containerId = R.id.rootViewGroup;
        this.layoutId    = R.layout.ad_unified_small;
    }

    @Override
    public void a(e50 ad) {
        // A destroyed activity has no views to fill, so the ad is passed to e and nothing is
        // inflated.
        if (activity.isDestroyed()) {
            ad.e();
            return;
        }

        final FrameLayout frameLayout = activity.findViewById(containerId);

        // Inflated without a parent; it joins the container only at the end.
        final NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(layoutId,  null);
        // Every asset view is bound by id here, so the getters below return views from this
        // inflated layout.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(ad.b());

        // Same pattern for each optional asset: a null value hides the view, otherwise the text or
        // image is set and the view is shown.
        if (ad.a() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.a());
        }

        if (ad.g() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView())
                    .setText(ad.g());
        }

        // The icon is read from field c rather than a getter, and its drawable comes from c.b.
        if (ad.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(ad.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.h() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.h());
        }

        if (ad.j() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.j());
        }

        // The rating arrives as a number object and is converted with floatValue for the
        // RatingBar.
        if (ad.i() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(ad.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.f() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.f());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // register the native ad with the populated view
        adView.setNativeAd(ad);

        // replace the container's content with the ad view
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
