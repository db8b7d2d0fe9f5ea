package app.wallpaper;

import app.callback.LifecycleCallback;

/**
 * Continues the owner's activity when the ad is dismissed, and clears its interstitial reference
 * once the ad is shown.
 */
public final class InterstitialContentCallback extends LifecycleCallback {

  public final InterstitialLoadCallback owner;

  public InterstitialContentCallback(InterstitialLoadCallback owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public void onAdDismissed() {
    owner.activity.onInterstitialDismissed();
  }

  @Override
  public void onProgress() {
  }

  @Override
  public void onAdShowed() {
    owner.activity.interstitialAd = null;
  }
}
