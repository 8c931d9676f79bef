// Stand-in for the vendor map SDK's DisplayUtils: hands on to the app's AppUtils.dp2px.
package com.didi.hawaii.utils;

import android.content.Context;

import com.didi.sdk.foundation.tools.AppUtils;

public class DisplayUtils {
    public static int dip2px(Context context, float dp) {
        return AppUtils.dp2px(context, dp);
    }
}
