package com.draladex.photoframes;

import android.app.Application;

/**
 * The app's Application, registered in the manifest. It holds the flags the activities share.
 */
public class SupportApplication extends Application {
    /**
     * When true, the splash goes to the home screen through its interstitial if one loaded.
     */
    public static boolean showSplashAd = true;
    /**
     * True while any AdActivity is between onResume and onPause.
     */
    public static boolean activityVisible;
}
