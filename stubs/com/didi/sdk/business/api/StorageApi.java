// Stand-in for the vendor business SDK's key-value storage contract.
package com.didi.sdk.business.api;

public interface StorageApi {
    interface Storage {
        String getString(String key, String defaultValue);

        void putString(String key, String value);
    }
}
