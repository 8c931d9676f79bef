// Stand-in for the vendor business SDK's storage service; stores are the PrefsFactory ones.
package com.didi.sdk.business.api;

public class StorageServiceProvider {
    private static final StorageServiceProvider INSTANCE = new StorageServiceProvider();

    public static StorageServiceProvider getInstance() {
        return INSTANCE;
    }

    public PrefsFactory.Prefs getStorage(String name) {
        return PrefsFactory.getInstance().getPrefs(name);
    }
}
