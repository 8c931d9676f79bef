package oz;

import android.content.Context;

/**
 * Keeps the application context for the safety SDK's helpers.
 */
public final class ContextInitializer {

    private static Context appContext;

    private ContextInitializer() {
    }

    public static void init(Context context) {
        // Keeps the application context, not the one passed in, so no activity is held.
        appContext = context.getApplicationContext();
    }

    /**
     * Null until init is called.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
