package storage;

import android.content.Context;

/**
 * Values the app keeps in its shared preferences.
 */
public final class StorageUtil {

    private static final String PREFS = "storage";

    private StorageUtil() {
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }
}
