/*
 * Process-wide static navigation session state built on NavigationGlobal: driver id, session id,
 * car position, a cached platform version, and counters and positions used for wayout and yaw
 * handling. All fields are public static with no synchronization. setSessionId and setCarPos write
 * the inherited statics navigationId and carpos.
 */
package navigation;

import com.didi.hawaii.utils.HWSystem;
import com.didi.map.outer.model.LatLng;

import nav.model.NavigationGlobal;

public class NavigationSession extends NavigationGlobal {

    public static long carBindPhoneTime4Wayout = 0;
    public static long carBindGpsTime4Wayout = 0;
    public static long carindex4Wayout    = 0;
    public static int  chooseOldRouteTimes= 0;
    public static int  toastBehavior = 0;
    public static int mainSideYaw    = 0;
    public static int  yawToCandidaRoute = 0;
    public static LatLng lastBindPos4Wayout = new LatLng(0, 0);

    public static String getDriverId() {
        return driverId;
    }

    public static void setDriverId(String driver) {
        driverId = driver;
    }


    public static void setSessionId(String id) {
        navigationId = id;
    }

    public static String platformVersion = null;
    /**
     * Built on the first call as "A" followed by the OS version, then cached. Resetting the field
     * to null makes the next call rebuild it.
     */
    public static String getPlatformVersion(){
        if (platformVersion == null) {
            platformVersion = "A" + HWSystem.getOSVersion();
        }

        return platformVersion;
    }
    public static String driverId = "";
    public static String mapVersion = "";

    public static void setCarPos(LatLng pos){
        carpos = pos;
    }
}
