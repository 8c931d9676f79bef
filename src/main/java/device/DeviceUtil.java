package device;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.tools.utils.DeviceIdUtils;

/**
 * Device facts for the device-info API.
 */
public final class DeviceUtil {

    /** The hardware serial is not readable by apps; the build's serial placeholder is given. */
    public static String getSerial(Context context) {
        return Build.UNKNOWN;
    }

    public static String getModelInfo() {
        // Maker and model joined by one space, with their case unchanged.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }

    /** The maker, lower case, as the screen helpers compare it ("huawei"). */
    public static String getManufacturer() {
        // A null maker becomes "", so callers can compare it without a null check.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
    }
}
