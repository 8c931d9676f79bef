// Stand-in for the vendor address SDK's backup-switch record per signed-in user (from the login
// store).
package com.sdk.address.util;

import com.didi.unifylogin.api.ILoginStoreApi;
import com.didi.unifylogin.api.OneLoginFacade;

import java.util.concurrent.ConcurrentHashMap;

public class AddressSyncUtils {
    private static final ConcurrentHashMap<String, Integer> switches = new ConcurrentHashMap<>();

    public static String getUserId() {
        ILoginStoreApi store = OneLoginFacade.getStore();
        return store == null ? null : store.getUid();
    }

    public static String getToken() {
        ILoginStoreApi store = OneLoginFacade.getStore();
        return store == null ? null : store.getToken();
    }

    public static void updateSwitch(String userId, String token, int value) {
        if (userId != null && token != null) {
            switches.put(userId, value);
        }
    }

    public static int getSwitch(String userId) {
        Integer value = userId == null ? null : switches.get(userId);
        return value == null ? 0 : value;
    }
}
