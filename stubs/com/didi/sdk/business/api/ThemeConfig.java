// Stand-in for the vendor business SDK's build/theme settings.
package com.didi.sdk.business.api;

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
}
