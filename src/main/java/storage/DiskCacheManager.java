/*
 * Returns the app's private cache folder through the application singleton's getCacheDir.
 */
package storage;

import com.peltelin.driver.sdk.DriverApplication;

import java.io.File;

/**
 * The app's disk cache folder.
 */
public final class DiskCacheManager {

    public static File getCacheDir() {
        return DriverApplication.getInstance().getCacheDir();
    }
}
