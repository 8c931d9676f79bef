// Stand-in for the vendor business SDK's config manager: the permission config (tips card style);
// none comes here, as there is no config server.
package com.didi.sdk.business.api;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public PermissionConfig getPermissionConfig() {
        return null;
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
