package system;

import android.content.Context;

import com.didi.sdk.foundation.tools.AppUtils;

/**
 * Name of the running process, e.g. the package name for the main process.
 */
public class ProcessUtils {

    /** The process name of AppUtils; the package name when the system does not give it. */
    public static String getProcessName(Context context) {
        String name = AppUtils.getProcessName(context);
        // A null from AppUtils gives the package name, so callers never get null.
        return name != null ? name : context.getPackageName();
    }
}
