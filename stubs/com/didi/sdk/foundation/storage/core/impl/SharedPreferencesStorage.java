// Stand-in for the vendor foundation SDK's SharedPreferences-backed storage.
package com.didi.sdk.foundation.storage.core.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.StorageApi;

public class SharedPreferencesStorage implements StorageApi.Storage {
    private final SharedPreferences prefs;

    public SharedPreferencesStorage(String name, Context context, boolean multiProcess, boolean systemLog) {
        prefs = context.getSharedPreferences(name, multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
