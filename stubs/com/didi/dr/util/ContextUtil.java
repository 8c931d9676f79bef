// Stand-in for the vendor recorder SDK's context helper: the application context of a context.
package com.didi.dr.util;

import android.content.Context;

public class ContextUtil {
    public static Context getAppContext(Context context) {
        return context == null ? null : context.getApplicationContext();
    }
}
