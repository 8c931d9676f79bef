// Stand-in for the vendor business SDK's device-info contract.
package com.didi.sdk.business.api;

import java.util.Locale;

public interface DeviceInfoApi {
    String getAppInfo();

    String getRawDeviceId();

    Locale getLocale();

    String getSerial();

    String getSystemInfo();

    String getCurrentLanguage();

    String getModel();

    String getDeviceId();

    String getLanguage();
}
