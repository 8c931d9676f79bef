// Stand-in for the vendor business SDK's device fingerprint: the Android id of this device.
package com.didi.sdk.business.api;

import android.provider.Settings;

import com.didi.sdk.tools.utils.ktx.AppContextHolder;

public class DeviceHolder {
    private static final DeviceHolder INSTANCE = new DeviceHolder();

    public static DeviceHolder instance() {
        return INSTANCE;
    }

    public String ddfp() {
        String id = Settings.Secure.getString(AppContextHolder.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
