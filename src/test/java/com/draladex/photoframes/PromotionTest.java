/*
 * Exercises the daily promotion sync and the dialog that Back builds from the cached response.
 * Before each test a local HTTP server starts on port 8089, serving files from stubs/promoserver,
 * and SyncManager.syncThread is cleared. awaitSync() therefore joins only a thread started by the
 * test's own activity. The last sync time is stored as "prev_sync_time" in "nagole_preferences",
 * and ResponseCache holds the body that Back reads.
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync.ResponseCache;
import app.sync.SyncManager;
import promoserver.PromoServer;

/** The daily promotion sync against the server stand-in, and the dialog Back shows from it. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = PromoServer.start(8089, new File("stubs/promoserver"));
        // Clearing the static field stops a thread from an earlier test from being joined or
        // counted as a new sync.
        SyncManager.syncThread = null;
    }

    @After
    public void stopServer() {
        // stop(0) closes the server without waiting, so the port is free for the next test.
        server.stop(0);
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE);
    }

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void awaitSync() throws InterruptedException {
        Thread thread = SyncManager.syncThread;
        if (thread != null) {
            // The join gives up after ten seconds without failing; the assertions that follow
            // catch a sync that never finished. A null field means no sync was started.
            thread.join(10000);
        }
    }

    @Test
    public void firstLaunchSyncsAndRecordsTheTime() throws Exception {
        // Taken before launch as a lower bound for the recorded sync time.
        long before = System.currentTimeMillis();
        home();
        awaitSync();
        assertTrue(ResponseCache.read(RuntimeEnvironment.getApplication()).contains("com.example.lakeframes"));
        assertTrue(preferences().getLong("prev_sync_time", 0) >= before);
    }

    @Test
    public void syncRunsAgainOnlyAfterADay() throws Exception {
        ResponseCache.write(RuntimeEnvironment.getApplication(), "{}");
        // Half a day ago is inside the one-day window, so this launch must not sync.
        long recent = System.currentTimeMillis() - DAY / 2;
        preferences().edit().putLong("prev_sync_time", recent).commit();
        home();
        assertNull(SyncManager.syncThread);
        // Without a sync, the stored time stays exactly as written.
        assertEquals(recent, preferences().getLong("prev_sync_time", 0));

        // One millisecond past a full day makes a sync due, so the stored time must move beyond
        // recent.
        preferences().edit().putLong("prev_sync_time", System.currentTimeMillis() - DAY - 1).commit();
        home();
        awaitSync();
        assertTrue(preferences().getLong("prev_sync_time", 0) > recent);
    }

    @Test
    public void backListsTheCachedAppsAndItsButtonsWork() throws Exception {
        // The cache is filled from the same promotion.json that the server serves, so the list
        // does not wait on the network.
        ResponseCache.write(RuntimeEnvironment.getApplication(),
                new String(Files.readAllBytes(new File("stubs/promoserver/promotion.json").toPath())));
        MainActivity home = home();
        // Back shows the promotion dialog instead of leaving the screen.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.promoDialog.isShowing());
        RecyclerView list = home.promoDialog.findViewById(R.id.crossRecycler);
        assertEquals(3, list.getChildCount());
        // The second row (position 1) must be "Flower Collage", as ordered in the cached file.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Flower Collage", ((TextView) row.itemView.findViewById(R.id.promo_label)).getText().toString());

        // A row opens its store listing, market: first.
        row.itemView.performClick();
        assertEquals("market://details?id=com.example.flowercollage", shadowOf(home).getNextStartedActivity().getDataString());
        // When no app takes market:, the https page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Rate opens this app's own store page, not a promoted one, and closes the dialog.
        home.promoDialog.findViewById(R.id.rateBtn).performClick();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.promoDialog.isShowing());

        home.onBackPressed();
        // Cancel only closes the dialog; the task stays in front.
        home.promoDialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(home.promoDialog.isShowing());
        assertFalse(shadowOf(home).isTaskMovedToBack());

        home.onBackPressed();
        // Exit closes the dialog and moves the task to the back.
        home.promoDialog.findViewById(R.id.exitBtn).performClick();
        assertFalse(home.promoDialog.isShowing());
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    @Test
    public void anEmptyListResetsTheSyncTimeAndNoResponseLeavesTheScreen() throws Exception {
        MainActivity home = home();
        awaitSync();
        // An empty crossApps array is written after the first sync has finished.
        ResponseCache.write(RuntimeEnvironment.getApplication(), "{\"crossPromotion\":{\"crossApps\":[]}}");
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) home.promoDialog.findViewById(R.id.crossRecycler)).getChildCount());
        // An empty list sets the sync time back to 0, so the next launch syncs again.
        assertEquals(0, preferences().getLong("prev_sync_time", -1));

        MainActivity other = home();
        awaitSync();
        // With no cached response, Back builds no dialog and finishes the activity.
        ResponseCache.write(RuntimeEnvironment.getApplication(), null);
        other.onBackPressed();
        assertNull(other.promoDialog);
        assertTrue(other.isFinishing());
    }
}
