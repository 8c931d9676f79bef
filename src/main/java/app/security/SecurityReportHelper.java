/*
 * Static wrapper over SecurityWrapper for security reporting. Each report method sends its raw
 * string under one fixed event-name constant. logEvent, onTouch, getSecurityValue and
 * resetSecurityState forward their input unchanged. init picks COM or UNCOM mode from comMode and
 * registers an ISecurityInfo that supplies phone, ticket and uid from AccountApi.
 */
package app.security;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.AccountApi;
import com.didi.sdk.business.api.LogHelper2;
import com.didi.security.wireless.adapter.ISecurityInfo;
import com.didi.security.wireless.adapter.SecurityWrapper;

public class SecurityReportHelper {
    public static final String TAG = "SecurityReportHelper -> ";
    public static final String EVENT_GRAB_ORDER = "event_grab_order";
    public static final String EVENT_START_CHARGE = "event_start_charge";
    public static final String EVENT_STOP_CHARGE = "event_stop_charge";
    public static final String EVENT_SPEED_ORDER = "event_speed_order";
    public static final String EVENT_REFUSE_ORDER = "event_refuse_order";
    public static final String EVENT_GRAB_ORDER_JOIN = "event_grab_order_join";

    public static void reportRefuseOrder(String rawValue) {
        SecurityWrapper.reportEvent(EVENT_REFUSE_ORDER, rawValue);
    }

    public static void reportSpeedOrder(String rawValue) {
        SecurityWrapper.reportEvent(EVENT_SPEED_ORDER, rawValue);
    }

    public static String getSecurityValue(String rawValue) {
        return SecurityWrapper.getSecurityValue(rawValue);
    }

    public static void reportStopCharge(String rawValue) {
        SecurityWrapper.reportEvent(EVENT_STOP_CHARGE, rawValue);
    }

    public static void resetSecurityState() {
        SecurityWrapper.reset();
    }

    /**
     * Any exception from setMode or init is caught and only logged, so the caller gets no signal
     * of failure and later forwarding calls still go straight to SecurityWrapper.
     */
    public static void init(Application application, boolean comMode) {
        try {
            SecurityWrapper.setMode(application, comMode ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);
            // Nothing is cached here; each getter asks AccountApi afresh, so a logout or account
            // switch shows up without running init again.
            SecurityWrapper.init(application, new ISecurityInfo() {
                @Override
                public String getPhone() {
                    return AccountApi.getInstance().getPhone();
                }

                @Override
                public String getTicket() {
                    return AccountApi.getInstance().getTicket();
                }

                @Override
                public String getUid() {
                    return AccountApi.getInstance().getUid();
                }

                @Override
                public void onInit(int code) {

                }
            });
        } catch (Exception e) {
            LogHelper2.l().error(TAG, "Initialize security SDK error", e);
        }
    }

    public static void reportStartCharge(String rawValue) {
        SecurityWrapper.reportEvent(EVENT_START_CHARGE, rawValue);
    }

    public static void reportGrabOrder(String rawValue) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER, rawValue);
    }

    public static void logEvent(String event) {
        SecurityWrapper.logEvent(event);
    }

    public static void onTouch(MotionEvent ev) {
        SecurityWrapper.onTouchEvent(ev);
    }

    public static void reportGrabOrderJoin(String params) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER_JOIN, params);
    }
}
