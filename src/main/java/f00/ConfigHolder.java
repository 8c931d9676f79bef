package f00;

import g00.AppConfig;

/**
 * The app configuration the safety SDK runs with.
 */
public final class ConfigHolder {

    /**
     * Null until setConfig; volatile so other threads see the latest config.
     */
    private static volatile AppConfig config;

    private ConfigHolder() {
    }

    public static void setConfig(AppConfig appConfig) {
        config = appConfig;
    }

    public static AppConfig getConfig() {
        return config;
    }
}
