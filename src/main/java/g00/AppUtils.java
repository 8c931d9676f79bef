/*
 * Builds an AppConfig for the given context, asking the package manager for the versionName of the
 * context's own package.
 */
package g00;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /** The running app's package and version name. */
    public static AppConfig getCurrent(Context context) {
        // Stays empty when the lookup throws NameNotFoundException, so the call never fails on it.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new AppConfig(context.getPackageName(), version);
    }
}
