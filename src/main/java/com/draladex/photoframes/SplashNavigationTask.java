/*
 * Runs on the UI thread once the splash wait ends. It shows the loaded interstitial if there is
 * one, and otherwise opens MainActivity directly.
 */
package com.draladex.photoframes;

public final class SplashNavigationTask implements Runnable {
    public final SplashScreen.SplashLoadTask task;

    public SplashNavigationTask(SplashScreen.SplashLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        SplashScreen screen = task.getScreen();
        if (screen.interstitialAd != null) {
            screen.showInterstitial();
        } else {
            screen.Splash_OpenMain();
        }
    }
}
