/*
 * Stand-in for the vendor FLP SDK's Apollo proxy: the fusion settings, read from the Apollo
 * toggles "flp_vdr_config" (params use_gnss, fusion_version, is_84, open_gnss) and
 * "flp_wifi_location_nav"; getConfig reads them anew, config is read again whenever Apollo loads
 * a new toggle cache.
 */
package com.didi.flp.utils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

public class ApolloProxy {
    private static final ApolloProxy INSTANCE = new ApolloProxy();

    /** The settings as of the last toggle cache. */
    public volatile Config config = new Config();

    private ApolloProxy() {
        Apollo.addCacheLoadedListener(() -> config = new Config());
    }

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    /** The settings as they stand now. */
    public static Config getConfig() {
        return new Config();
    }

    public static boolean isOpenWifiLocationNav() {
        return Apollo.getToggle("flp_wifi_location_nav", false).allow();
    }

    public static class Config {
        public final boolean isUseGnss;
        public final int fusionVersion;
        public final boolean is84;
        private final Switches switches;

        Config() {
            IToggle toggle = Apollo.getToggle("flp_vdr_config", false);
            IExperiment params = toggle.getExperiment();
            boolean on = toggle.allow() && params != null;
            isUseGnss = on && params.getParam("use_gnss", 0) == 1;
            fusionVersion = on ? params.getParam("fusion_version", 0) : 0;
            is84 = on && params.getParam("is_84", 0) == 1;
            switches = new Switches(on && params.getParam("open_gnss", 0) == 1, is84);
        }

        public Switches getSwitches() {
            return switches;
        }
    }

    public static class Switches {
        public final boolean isOpenGnss;
        public final boolean is84;

        Switches(boolean isOpenGnss, boolean is84) {
            this.isOpenGnss = isOpenGnss;
            this.is84 = is84;
        }
    }
}
