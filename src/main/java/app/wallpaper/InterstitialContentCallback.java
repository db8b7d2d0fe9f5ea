package app.wallpaper;

import app.callback.LifecycleCallback;

/**
 * Continues the owner's activity on start and clears its interstitial reference on stop.
 */
public final class InterstitialContentCallback extends LifecycleCallback {

  public final InterstitialLoadCallback owner;

  public InterstitialContentCallback(InterstitialLoadCallback owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public void onStart() {
    owner.activity.onInterstitialDismissed();
  }

  @Override
  public void onProgress() {
  }

  @Override
  public void onStop() {
    owner.activity.interstitialAd = null;
  }
}
