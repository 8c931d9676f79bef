package kz;

import android.content.Context;

/**
 * The context the detection engine works in.
 */
public final class AppContextHolder {
    /**
     * Null until something sets it.
     */
    public static Context sContext;

    private AppContextHolder() {
    }
}
