// Stand-in for the vendor business SDK's build/theme settings and theme colours.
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

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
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
        return packageInfo() == null ? 0 : (int) packageInfo().getLongVersionCode();
    }

    public String getAppName() {
        return String.valueOf(context().getApplicationInfo().loadLabel(context().getPackageManager()));
    }

    public static ThemeConfig get() {
        return INSTANCE;
    }

    /** Colours of highlighted and plain text in the theme, as "#RRGGBB". */
    public String getHighlightColor() {
        return startColor;
    }

    public String getTextColor() {
        return "#333333";
    }

    private volatile boolean enabled;

    /** Whether the themed (brand) look is on. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The platform, version and channel of this build, from the app's package. */
    public String getPlatformType() {
        return null;
    }

    public String getVersionName() {
        return packageInfo() == null ? "" : packageInfo().versionName;
    }

    public String getChannel() {
        return ChannelProvider.getInstance().getChannel();
    }

    private android.content.pm.PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static ThemeConfig instance() {
        return INSTANCE;
    }

    public static ThemeConfig getConfig() {
        return INSTANCE;
    }

    private volatile String accessKeyId;

    /** The key the app's map and address requests are signed with. */
    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }
}
