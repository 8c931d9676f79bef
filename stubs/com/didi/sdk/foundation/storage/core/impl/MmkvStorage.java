// Stand-in for the vendor foundation SDK's MMKV-backed storage.
package com.didi.sdk.foundation.storage.core.impl;

import android.content.Context;

import com.didi.sdk.business.api.StorageApi;
import com.tencent.mmkv.MMKV;

public class MmkvStorage implements StorageApi.Storage {
    private final MMKV mmkv;

    public MmkvStorage(String name, Context context, boolean systemLog) {
        MMKV.initialize(context);
        mmkv = MMKV.mmkvWithID(name);
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = mmkv.decodeString(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }
}
