// Stand-in for the vendor's ScreenUtil: screen size in pixels.
package com.didi.sdk.util;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
