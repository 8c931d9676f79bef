package apputil;

import android.content.Context;

/**
 * App identity helpers for the map modules.
 */
public class AppUtils {

    /**
     * Package name of the given context, "" without one.
     */
    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
