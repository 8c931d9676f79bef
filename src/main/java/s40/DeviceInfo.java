/*
 * Reads device and app facts for reports. Model, brand and OS release come from Build, so the
 * Context overloads ignore their argument, while app version and package name need a Context. The
 * no-argument app forms use the context stored by init and return an empty string before init is
 * called.
 */
package s40;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and app facts for the safety SDK's reports; the no-argument forms use the context given
 * to init.
 */
public final class DeviceInfo {

    private static Context appContext;

    private DeviceInfo() {
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so no Activity is held
        // statically.
        appContext = context.getApplicationContext();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getBrand(Context context) {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion() {
        return appContext == null ? "" : getAppVersion(appContext);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName() {
        return appContext == null ? "" : appContext.getPackageName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isDebug(Context context) {
        // A null context counts as not debuggable; otherwise the FLAG_DEBUGGABLE bit of the app
        // info decides.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
