/*
 * Stores the application Context statically; getAppContext returns null until init has been
 * called.
 */
package appcontext;

import android.content.Context;

public final class AppContextHolder {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
