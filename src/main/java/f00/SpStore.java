/*
 * Batches preference writes: put, putInt and remove add to one shared editor made on first use.
 * Nothing is handed to SharedPreferences until apply(), and get() reads only values already
 * applied.
 */
package f00;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences store whose writes are applied with apply().
 */
public class SpStore {

    private final SharedPreferences prefs;

    /**
     * The pending batch; null when nothing has been written since the last apply().
     */
    private SharedPreferences.Editor editor;

    public SpStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean get(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public synchronized SpStore put(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    public synchronized SpStore putInt(String key, int value) {
        edit().putInt(key, value);
        return this;
    }

    public synchronized SpStore remove(String key) {
        edit().remove(key);
        return this;
    }

    public synchronized void apply() {
        // With no pending writes apply() does nothing; clearing the editor makes the next write
        // start a fresh batch.
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }
}
