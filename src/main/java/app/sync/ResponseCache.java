package app.sync;

import android.content.Context;

/**
 * The last promotion response, kept in "nagole_preferences" beside prev_sync_time.
 */
public final class ResponseCache {
    public static final String KEY = "promo_response";

    /**
     * The stored JSON, or null before the first sync.
     */
    public static String read(Context context) {
        return context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE).getString(KEY, null);
    }

    public static void write(Context context, String json) {
        context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE).edit().putString(KEY, json).apply();
    }
}
