/*
 * Helpers for the package version and the cache folder; flushCache walks the cache folder depth
 * first through delete.
 */
package com.peltelin.driver.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.peltelin.driver.sdk.DriverApplication;

import java.io.File;

public final class SystemUtils {

    private SystemUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives "" instead of an exception.
            return "";
        }
    }

    /** Empties the app's cache folder. */
    public static void flushCache() {
        Context context = DriverApplication.getAppContext();
        if (context != null) {
            // Passing false keeps the cache folder itself and removes only its contents.
            delete(context.getCacheDir(), false);
        }
    }

    private static void delete(File file, boolean self) {
        // listFiles returns null for a plain file, so files skip the loop. Children are deleted
        // first because a folder must be empty to be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
