/*
 * Checks the splash screen's two paths under Robolectric, chosen by the "privacycheck" flag in
 * "nagole_preferences". On a first run the privacy agreement shows, and Start stores consent and
 * then reaches the home screen after the interstitial. A returning user skips the agreement and
 * sees a loading indicator instead. If that user leaves during the wait, nothing is started.
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunAgreesThenOpensHomeThroughTheInterstitial() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.privacyLayout.getVisibility());
        assertTrue(splash.privacyText.getText().toString().contains("Privacy Policy"));
        // The interstitial is already requested during setup, before Start is pressed.
        assertNotNull(splash.interstitialAd);

        splash.startButton.performClick();
        // Start stores the flag and hides the agreement before the wait begins.
        assertTrue(preferences().getBoolean("privacycheck", false));
        assertEquals(View.GONE, splash.privacyLayout.getVisibility());

        // Home opens after asynchronous work, so the test idles until the splash is finishing.
        TestSupport.idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The interstitial was shown: its shown callback cleared the field.
        assertNull(splash.interstitialAd);
    }

    @Test
    public void returningUserSkipsTheAgreementAndBackEndsTheWait() throws Exception {
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        preferences().edit().putBoolean("privacycheck", true).commit();
        // The controller is kept so the test can drive the activity through destroy.
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        assertEquals(View.GONE, splash.privacyLayout.getVisibility());
        assertEquals(View.VISIBLE, splash.loadingIndicator.getVisibility());

        // Back during the wait: the destroyed splash opens nothing.
        splash.onBackPressed();
        // The activity is destroyed while its load task may still be running.
        controller.pause().stop().destroy();
        // Only after the task has finished does an empty intent queue show that no navigation
        // happened.
        TestSupport.idleUntil(() -> splash.loadTask.getStatus() == AsyncTask.Status.FINISHED);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
