package appinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.sdk.DriverApplication;

import java.util.UUID;

/**
 * The app's own package names.
 */
public final class AppInfoProvider {

    public static String getAppPackageName() {
        return DriverApplication.getInstance().getPackageName();
    }

    public static String getLaunchPackage(Context context) {
        return context.getPackageName();
    }

    /** The heap limit of the app in MB. */
    public static int getMemoryClass() {
        ActivityManager am = (ActivityManager) DriverApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // This is zero when the activity manager is unavailable.
        return am == null ? 0 : am.getMemoryClass();
    }

    /** An id made once per install and kept in prefs. */
    public static synchronized String getUuid() {
        // Being synchronized keeps two first calls from each making and saving a different id.
        SharedPreferences sp = DriverApplication.getInstance().getSharedPreferences("app_info", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the new value is readable from the prefs
            // at once.
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
