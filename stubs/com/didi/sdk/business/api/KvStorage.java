// Stand-in for the vendor business SDK's key-value storage: named items over shared preferences.
package com.didi.sdk.business.api;

import android.content.SharedPreferences;

public class KvStorage {
    private final SharedPreferences prefs;

    KvStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Item getItem(String name) {
        return new Item(name);
    }

    public class Item {
        private final String name;

        Item(String name) {
            this.name = name;
        }

        public String getString(String defaultValue) {
            return prefs.getString(name, defaultValue);
        }

        public void putString(String value) {
            prefs.edit().putString(name, value).apply();
        }
    }
}
