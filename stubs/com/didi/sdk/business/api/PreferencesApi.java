// Stand-in for the vendor business SDK's preferences contract: one named key-value store.
package com.didi.sdk.business.api;

public interface PreferencesApi {

    interface Preferences {
        boolean contains(String key);

        void clear();

        void remove(String key);

        void putString(String key, String value);

        String getString(String key, String defaultValue);

        void putInt(String key, int value);

        int getInt(String key, int defaultValue);

        void putLong(String key, long value);

        long getLong(String key, long defaultValue);

        void putFloat(String key, float value);

        float getFloat(String key, float defaultValue);

        void putBoolean(String key, boolean value);

        boolean getBoolean(String key, boolean defaultValue);
    }
}
