package device;

import android.os.Build;

/**
 * Device facts read from the platform build info.
 */
public class DeviceUtils {

    public static String getModel() {
        // Build.MODEL as is, with no trimming or case change.
        return Build.MODEL;
    }
}
