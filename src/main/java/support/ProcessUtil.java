package support;

import android.content.Context;

/**
 * Process names of this app.
 */
public final class ProcessUtil {
    private ProcessUtil() {
    }

    /** The main process runs under the application's process name (the package name by default). */
    public static String getMainProcessName(Context context) {
        String name = context.getApplicationInfo().processName;
        // Falls back to the package name; the app's other processes are not covered.
        return name != null ? name : context.getPackageName();
    }
}
