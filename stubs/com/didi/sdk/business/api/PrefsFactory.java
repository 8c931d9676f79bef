// Stand-in for the vendor business SDK's key-value store, over SharedPreferences.
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsFactory {
    private static final PrefsFactory INSTANCE = new PrefsFactory();

    public static PrefsFactory getInstance() {
        return INSTANCE;
    }

    public Prefs getPrefs(String name) {
        return new Prefs(BusinessApi.getInstance().getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static class Prefs {
        private final SharedPreferences sp;

        Prefs(SharedPreferences sp) {
            this.sp = sp;
        }

        public void putLong(String key, long value) {
            sp.edit().putLong(key, value).apply();
        }

        public long getLong(String key, long def) {
            return sp.getLong(key, def);
        }

        public void putString(String key, String value) {
            sp.edit().putString(key, value).apply();
        }

        public String getString(String key, String def) {
            return sp.getString(key, def);
        }
    }
}
