package device;

/**
 * Device facts as the location code reads them; the model is the platform's.
 */
public class DeviceInfo {

    public static String getModel() {
        // Delegates to DeviceUtils, which returns Build.MODEL.
        return DeviceUtils.getModel();
    }
}
