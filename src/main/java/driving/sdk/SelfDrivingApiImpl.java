/*
 * Registers a SelfDrivingApi implementation that logs the request and forwards it to
 * DriverApi.destroySelfDriving.
 */
package driving.sdk;

import app.driverapi.DriverApi;
import navi.utils.AppLogger;
import selfdrivingapi.SelfDrivingApi;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

@ServiceProvider(SelfDrivingApi.class)
public class SelfDrivingApiImpl implements SelfDrivingApi {
    public static final String TAG = "SelfDrivingAPIImpl";

    @Override
    public void destroySelfDriving() {
        AppLogger.info(TAG, "destroySelfDriving");

        // Any exception from DriverApi is logged and swallowed, so callers of destroySelfDriving
        // never see it.
        try {
            DriverApi.destroySelfDriving();
        } catch (Exception ex) {
            AppLogger.error(TAG, "onOrderServingStart ");
        }
    }
}
