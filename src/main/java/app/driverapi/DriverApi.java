/*
 * Static entry points that start and stop self-navigation through SelfNaviActivity, plus a
 * Callback interface that reports either an RpcPoiBaseInfo result or a failure reason string.
 */
package app.driverapi;

import com.didi.nav.driving.sdk.navi.SelfNaviActivity;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class DriverApi {
    public static final String DRIVER_API_TAG = "DidiDriverApi";

    public static void openNavigation() {
        SelfNaviActivity.startNavigation();
    }

    /** Ends self-navigation: every self-navigation screen is finished. */
    public static void destroySelfDriving() {
        SelfNaviActivity.finishNavigation();
    }

    public interface Callback {
        void onResult(RpcPoiBaseInfo result);

        void onFailure(String reason);
    }
}
