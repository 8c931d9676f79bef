package s40;

import android.content.Context;

import system.ProcessUtils;

/**
 * Package and process names of the running app, read from the given context.
 */
public final class PackageHelper {

    private PackageHelper() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The name of this process; the package name when the system does not list it. */
    public static String getProcessName(Context context) {
        return ProcessUtils.getProcessName(context);
    }
}
