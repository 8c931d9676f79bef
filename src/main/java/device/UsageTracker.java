/*
 * Process-wide counter store: a single lazily created instance keeps per-type totals under the
 * keys type_<n> in app-level preferences.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the assistant's uses by type, kept in the "assistant_usage" preferences.
 */
public class UsageTracker {
    private static UsageTracker instance;
    private final SharedPreferences prefs;

    private UsageTracker(Context context) {
        // Keeping the application context means the singleton does not hold an activity alive.
        prefs = context.getApplicationContext().getSharedPreferences("assistant_usage", Context.MODE_PRIVATE);
    }

    public static synchronized UsageTracker getInstance(Context context) {
        if (instance == null) {
            instance = new UsageTracker(context);
        }
        return instance;
    }

    public synchronized void track(int type, int count) {
        // Adds to the stored total: a stored 3 followed by track(type, 2) stores 5.
        prefs.edit().putInt("type_" + type, count(type) + count).apply();
    }

    private int count(int type) {
        return prefs.getInt("type_" + type, 0);
    }
}
