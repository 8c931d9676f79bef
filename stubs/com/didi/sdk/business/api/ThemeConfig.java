// Stand-in for the vendor business SDK's build/theme settings.
package com.didi.sdk.business.api;

import android.content.Context;

public class ThemeConfig {
    private static final ThemeConfig INSTANCE = new ThemeConfig();
    private volatile boolean debuggable;

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    /** Gradient colours of the theme, as "#RRGGBB". */
    public String startColor = "#FF8A3D";

    public String endColor = "#FF5B2E";

    public String startColor() {
        return startColor;
    }

    public String endColor() {
        return endColor;
    }

    private Context context() {
        return BusinessApi.getInstance().getAppContext();
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    public int getVersionCode() {
        try {
            return (int) context().getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    public String getAppName() {
        return String.valueOf(context().getApplicationInfo().loadLabel(context().getPackageManager()));
    }
}
