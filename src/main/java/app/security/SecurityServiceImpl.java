/*
 * Service-provider implementation of SecurityService that keeps no reporting state of its own.
 * Every call is forwarded to the static SecurityReportHelper, so all instances share the same
 * underlying SecurityWrapper. init reads the application and the isCom flag from SecurityConfig.
 */
package app.security;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityConfig;
import com.didi.sdk.business.api.SecurityService;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

@ServiceProvider(SecurityService.class)
public class SecurityServiceImpl implements SecurityService {

    /**
     * Built once in the constructor, so getListener returns the same ListenerImpl for the life of
     * this service.
     */
    public final Listener listener;


    public SecurityServiceImpl() {
        listener = new ListenerImpl();
    }


    @Override
    public void init(SecurityConfig config) {
        // config must be non-null, since it is dereferenced without a check.
        SecurityReportHelper.init(config.getApplication(), config.isCom());
    }

    @Override
    public String getSecurityValue(String secId) {
        return SecurityReportHelper.getSecurityValue(secId);
    }

    @Override
    public void reportGrabOrder(String params) {
        SecurityReportHelper.reportGrabOrder(params);
    }


    @Override
    public void reportStartCharge(String params) {
        SecurityReportHelper.reportStartCharge(params);
    }

    @Override
    public void reportStopCharge(String params) {
        SecurityReportHelper.reportStopCharge(params);
    }

    @Override
    public void reportRefuseOrder(String params) {
        SecurityReportHelper.reportRefuseOrder(params);
    }

    @Override
    public void reportSpeedOrder(String params) {
        SecurityReportHelper.reportSpeedOrder(params);
    }

    @Override
    public Listener getListener() {
        return listener;
    }

    @Override
    public void reportGrabOrderJoin(String params) {
        SecurityReportHelper.reportGrabOrderJoin(params);
    }

    /**
     * Stateless adapter that maps Listener calls to the helper; reset clears state through
     * SecurityWrapper.reset.
     */
    public static class ListenerImpl implements Listener {
        @Override
        public void logEvent(String eventParam) {
            SecurityReportHelper.logEvent(eventParam);
        }

        @Override
        public void onTouch(MotionEvent ev) {
            SecurityReportHelper.onTouch(ev);
        }

        @Override
        public void reset() {
            SecurityReportHelper.resetSecurityState();
        }
    }


}
