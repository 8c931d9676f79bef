// Stand-in for the vendor business SDK's config manager: the permission config (tips card style),
// none until set.
package com.didi.sdk.business.api;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private volatile PermissionConfig permissionConfig;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public PermissionConfig getPermissionConfig() {
        return permissionConfig;
    }

    public void setPermissionConfig(PermissionConfig permissionConfig) {
        this.permissionConfig = permissionConfig;
    }

    public static class PermissionConfig {
        private final int style;

        public PermissionConfig(int style) {
            this.style = style;
        }

        public int getStyle() {
            return style;
        }
    }
}
