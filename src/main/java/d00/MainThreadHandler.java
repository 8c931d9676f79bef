/*
 * Returns the shared main-thread handler that ThreadUtil creates lazily.
 */
package d00;

import android.os.Handler;

public final class MainThreadHandler {

    private MainThreadHandler() {
    }

    public static Handler getHandler() {
        return ThreadUtil.mainHandler();
    }
}
