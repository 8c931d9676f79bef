// Stand-in for the vendor business SDK's key-value storage service: the app's one KvStorage.
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.tools.utils.ktx.AppContextHolder;

public class KvStorageService {
    private static volatile KvStorage sInstance;

    public static KvStorage getInstance() {
        if (sInstance == null) {
            synchronized (KvStorageService.class) {
                if (sInstance == null) {
                    sInstance = new KvStorage(AppContextHolder.getAppContext()
                            .getSharedPreferences("kv_storage", Context.MODE_PRIVATE));
                }
            }
        }
        return sInstance;
    }
}
