package ag;

import android.content.Context;
import android.os.Build;

/**
 * Whether this device can take the high-resolution capture models: a 64-bit device.
 */
public final class ModelChecker {

    private ModelChecker() {
    }

    public static boolean isSupported(Context context) {
        // True when the device lists any 64-bit ABI; the context plays no part.
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
