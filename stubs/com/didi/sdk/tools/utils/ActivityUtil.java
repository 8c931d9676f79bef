// Stand-in for the vendor tools SDK's activity set-up: a see-through status bar drawn over.
package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
