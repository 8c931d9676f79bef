// Stand-in for the vendor business SDK's preferences provider: each named store is the app's
// SharedPreferences of that name.
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.sdk.DriverApplication;

public class PreferencesProvider {
    private static final PreferencesProvider INSTANCE = new PreferencesProvider();

    public static PreferencesProvider getInstance() {
        return INSTANCE;
    }

    public PreferencesApi.Preferences getPreferences(String name) {
        return new SharedPrefs(DriverApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private static final class SharedPrefs implements PreferencesApi.Preferences {
        private final SharedPreferences prefs;

        SharedPrefs(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override public boolean contains(String key) { return prefs.contains(key); }
        @Override public void clear() { prefs.edit().clear().apply(); }
        @Override public void remove(String key) { prefs.edit().remove(key).apply(); }
        @Override public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
        @Override public String getString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }
        @Override public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
        @Override public int getInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
        @Override public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
        @Override public long getLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }
        @Override public void putFloat(String key, float value) { prefs.edit().putFloat(key, value).apply(); }
        @Override public float getFloat(String key, float defaultValue) { return prefs.getFloat(key, defaultValue); }
        @Override public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
        @Override public boolean getBoolean(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
    }
}
