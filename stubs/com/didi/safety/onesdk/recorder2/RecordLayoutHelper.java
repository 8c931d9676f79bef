// Stand-in for the vendor safety OneSDK's record layout: the preview scaled to the screen's width.
package com.didi.safety.onesdk.recorder2;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

public class RecordLayoutHelper {
    public static ViewGroup.LayoutParams createLayoutParams(Context context, int width, int height, int orientation) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        if (width <= 0 || height <= 0) {
            return new ViewGroup.LayoutParams(screenWidth, screenWidth);
        }
        boolean portrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        int w = portrait ? Math.min(width, height) : Math.max(width, height);
        int h = portrait ? Math.max(width, height) : Math.min(width, height);
        return new ViewGroup.LayoutParams(screenWidth, screenWidth * h / w);
    }
}
