/*
 * Switches a window's status bar between a transparent immersive style drawn over the content and
 * a plain white bar, choosing light or dark status bar icons. The other methods all end in
 * setSystemUiFlags, which edits the decor view's visibility bits; each method returns quietly on a
 * null window or view.
 */
package app.ui;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
import static android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

public final class StatusBarUtil {

    /**
     * 给页面添加一个沉浸式状态栏
     *
     * @param window window
     * @param darkMode 是否深色模式
     */
    public static void applyTransparentStatusBar(Window window, boolean darkMode) {
        setTransparentStatusBar(window, darkMode);
    }

    /**
     * fullscreen 是否全屏
     *
     * @param view view
     * @param darkMode 是否深色，为 true 时状态栏字体为浅色
     * @param fullScreen 是否全屏
     */
    public static void setSystemUiFlags(View view, boolean darkMode, boolean fullScreen) {
        if (null == view) {
            return;
        }

        // Starts from the current flags so that bits set elsewhere survive.
        int flag = view.getSystemUiVisibility();

        if (fullScreen) {
            flag |= FLAG_FULLSCREEN;
        }

        // Dark mode clears the light-status-bar bit, giving light icons; otherwise the bit is set
        // for dark icons.
        if (darkMode) {
            flag &= (~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            flag |= SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(flag);
    }

    /**
     * 给页面添加一个沉浸式状态栏
     *
     * @param window window
     * @param darkMode 是否深色，为 true 时状态栏字体为浅色
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Window window, boolean darkMode) {
        if (null == window) {
            return;
        }

        // Translucency is cleared and bar backgrounds are enabled so that the transparent color
        // set below takes effect.
        window.clearFlags(FLAG_TRANSLUCENT_STATUS);
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces all previous visibility flags so the layout extends under the bar; the call
        // below then adds the icon bit on top.
        window.getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        window.setStatusBarColor(Color.TRANSPARENT);
        setSystemUiFlags(window.getDecorView(), darkMode, true);
    }

    /**
     * 重置状态栏颜色
     *
     * @param window window
     */
    public static void resetStatusBar(Window window) {
        if (null == window) {
            return;
        }

        // Passing false for both sets dark icons on the white bar and leaves any existing
        // fullscreen bit unchanged.
        window.setStatusBarColor(Color.WHITE);
        setSystemUiFlags(window.getDecorView(), false, false);
    }

    /**
     * 给页面添加一个沉浸式状态栏，状态栏字体为深色
     *
     * @param window window
     */
    public static void clearTransparentStatusBar(Window window) {
        applyTransparentStatusBar(window, false);
    }
}
