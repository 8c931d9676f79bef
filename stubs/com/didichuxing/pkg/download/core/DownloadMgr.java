// Stand-in for the vendor offline-package download SDK's manager: the context and config it was
// started with.
package com.didichuxing.pkg.download.core;

import android.content.Context;

public final class DownloadMgr {
    private static Context context;
    private static Config config = new Config("online");

    public static void init(Context ctx, Config cfg) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        config = cfg;
    }

    public static Context getContext() {
        return context;
    }

    public static Config getConfig() {
        return config;
    }

    public static class Config {
        private final String env;

        public Config(String env) {
            this.env = env;
        }

        public String getEnv() {
            return env;
        }
    }
}
