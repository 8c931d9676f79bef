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
}
