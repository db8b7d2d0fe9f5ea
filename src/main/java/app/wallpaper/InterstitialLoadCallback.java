/*
 * Receives the result of the request made in loadInterstitialAd: c stores the loaded object in
 * interstitialAd and attaches a new InterstitialContentCallback to it, while b clears the field so
 * showInterstitial finds nothing.
 */
package app.wallpaper;

public final class InterstitialLoadCallback extends r2.b_2 {
    public final AdActivity activity;

    public InterstitialLoadCallback(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object loadedAd) {
        r2.a_2 ad = (r2.a_2) loadedAd;
        activity.interstitialAd = ad;
        ad.c(new InterstitialContentCallback(this));
    }

    @Override
    public void b(h2.k loadAdError) {
        activity.interstitialAd = null;
    }
}
