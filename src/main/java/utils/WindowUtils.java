/*
 * Sets a window's status bar colour. A null window is ignored.
 */
package utils;

import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    public static void setStatusBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        // The status bar colour only shows while the window draws system bar backgrounds, so the
        // flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
