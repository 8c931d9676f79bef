// Stand-in for the vendor business SDK's security-report contract.
package com.didi.sdk.business.api;

import android.view.MotionEvent;

public interface SecurityService {
    interface Listener {
        void logEvent(String eventParam);

        void onTouch(MotionEvent ev);

        void reset();
    }

    void init(SecurityConfig config);

    String getSecurityValue(String secId);

    void reportGrabOrder(String params);

    void reportStartCharge(String params);

    void reportStopCharge(String params);

    void reportRefuseOrder(String params);

    void reportSpeedOrder(String params);

    Listener getListener();

    void reportGrabOrderJoin(String params);
}
