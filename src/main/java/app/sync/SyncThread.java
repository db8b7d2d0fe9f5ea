package app.sync;

import android.content.Context;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the promotion JSON from the promo_url setting. On success it stores the response and
 * records prev_sync_time, which MainActivity reads for the daily check.
 */
public final class SyncThread extends Thread {
    public final Context context;

    public SyncThread(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.promo_url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // A failed request stores nothing, so the next launch tries again.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, read);
                    }
                }
                ResponseCache.write(context, body.toString(StandardCharsets.UTF_8.name()));
                context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE).edit()
                        .putLong("prev_sync_time", System.currentTimeMillis()).apply();
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A later launch may start the next sync.
            SyncManager.syncThread = null;
        }
    }
}
