/*
 * Produces scripted positions as RoutePoint objects from fixed coordinate tables. A vehicle track
 * cycles through seven points with matching headings and moves forward one point on each
 * nextLocation call. Passenger lists are built lazily and cached separately for the pickup and
 * waiting phases, chosen by isInPickupTrip. setGpsLocations gives each passenger one of two fixed
 * points and a heading that rotates on each update. The object is a lazily created shared instance
 * whose public fields act as switches.
 */
package mock;

import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import location.RoutePoint;

import java.util.ArrayList;
import java.util.List;

public class PassengerLocationMock {
    public static PassengerLocationMock mInstance;

    // 车辆位置
    public double[] latitudes = new double[]{
            40.04621576556579, // 起点
            40.04806371048372,
            40.05033866720527,
            40.051164038869246,
            40.050199051109615,
            40.04884393885254,
            40.05308576103073 // 终点
    };
    /**
     * latitudes, longitudes and headings are read with the same index, so all three must keep the
     * same length; nextLocation wraps using longitudes.length.
     */
    public double[] longitudes = new double[]{
            116.28098666667938,
            116.27944707870483,
            116.28056287765503,
            116.2831324338913,
            116.28653347492218,
            116.29358232021332,
            116.29851758480072
    };
    public float[] headings = new float[]{
            0,
            45,
            80,
            180,
            275,
            300,
            350
    };

    /**
     * Advanced by every nextLocation call, including the one inside getInitialPassengers.
     */
    public int locationIndex = 0;

    /**
     * Chooses which of the two cached lists getPassengers returns.
     */
    public boolean isInPickupTrip = false;

    /**
     * Null until the first pickup-phase getPassengers call; setting it back to null makes the next
     * call build a new list.
     */
    public List<PassengerInfo> mockPassengerInfos_pickup_ForPsgLocOpt = null;

    public List<PassengerInfo> mockPassengerInfos_wait_ForPsgLocOpt = null;

    /**
     * When false, setGpsLocations returns the list unchanged.
     */
    public boolean mockPollPsgLocSuccess = true;

    public static boolean mock_PsgLocations;

    // 乘客位置
    public double[] pollLongitudes=new double[]{
            116.28039,
            116.28171,
    };

    /**
     * Paired by index with pollLongitudes and chosen by the parity of the current time.
     */
    public double[] pollLatitudes=new double[]{
            40.04977,
            40.04587
    };

    /**
     * -1 means no heading has been given out yet, so the first update produces 0.
     */
    public float lastHeading=-1;

    /**
     * Lazily creates the shared instance and takes the lock only while none exists yet.
     */
    public static PassengerLocationMock getInstance() {
        if (mInstance == null) {
            synchronized (PassengerLocationMock.class) {
                if (mInstance == null) {
                    mInstance = new PassengerLocationMock();
                }
            }
        }
        return mInstance;
    }

    public RoutePoint nextLocation() {
        // Post-increment: the first call uses index 0, the seventh uses 6 and the eighth wraps
        // back to 0.
        int index = locationIndex++ % longitudes.length;
        RoutePoint routePoint = new RoutePoint();
        routePoint.longitude = longitudes[index];
        routePoint.latitude = latitudes[index];
        routePoint.direction = headings[index];
        routePoint.provider = "gps";
        routePoint.localTime = System.currentTimeMillis();
        return routePoint;
    }

    // 初始化乘客信息，模拟一个带有当前位置的乘客
    public List<PassengerInfo> getInitialPassengers() {
        List<PassengerInfo> passengerInfos = new ArrayList<>(10);
        // Takes the next point on the track, which advances locationIndex; the passenger's id is
        // "0".
        PassengerInfo passengerInfo = new PassengerInfo("" + 0, getInstance().nextLocation(), null);
        passengerInfo.setSelected(true);
        passengerInfo.setType(0);
        passengerInfos.add(passengerInfo);
        return passengerInfos;
    }

    public List<PassengerInfo> setGpsLocations(List<PassengerInfo> passengerInfos) {
        if(mockPollPsgLocSuccess) {
            // One timestamp is read per call, so every passenger in the list gets the same point.
            // An even millisecond picks the first pair and an odd one the second; for example,
            // time 1001 gives 116.28171, 40.04587.
            long time = System.currentTimeMillis();
            for (PassengerInfo passengerInfo : passengerInfos) {
                RoutePoint routePoint = new RoutePoint();
                routePoint.longitude = pollLongitudes[(int)(time%2)];
                routePoint.latitude = pollLatitudes[(int)(time%2)];

                // 每次旋转30度，超过360度时回到0
                float direction = lastHeading < 0 ? 0 : lastHeading+30 > 360 ? 0 : lastHeading+30;


                // lastHeading carries over between passengers and calls. Starting from -1 the
                // sequence is 0, 30, …, 330, 360, then 0, because 390 exceeds 360. Two passengers
                // in one call get consecutive steps.
                lastHeading = direction;

                routePoint.direction = direction;
                routePoint.provider = "gps";
                routePoint.time = time;
                routePoint.localTime = time;

                // The passed-in objects are changed in place, and the same list is returned.
                passengerInfo.setGpsLocation(routePoint);

            }
        }
        return passengerInfos;
    }

    /**
     * Each phase builds its one-passenger list once, with id "0" and no location, then keeps
     * returning that cached list, so later changes to those passenger objects stay visible on
     * later calls.
     */
    public List<PassengerInfo> getPassengers() {
        if (this.isInPickupTrip) {
            if(mockPassengerInfos_pickup_ForPsgLocOpt == null){
                List<PassengerInfo> passengerInfos = new ArrayList<>(2);
                {
                    PassengerInfo passengerInfo = new PassengerInfo("" + 0, null, null);
                    passengerInfo.setSelected(true);
                    passengerInfo.setType(0);
                    passengerInfos.add(passengerInfo);
                }

                mockPassengerInfos_pickup_ForPsgLocOpt = passengerInfos;
            }
            return mockPassengerInfos_pickup_ForPsgLocOpt;
        } else {//一个乘客，等待接驾
            if(mockPassengerInfos_wait_ForPsgLocOpt == null){
                List<PassengerInfo> passengerInfos = new ArrayList<>(2);
                {
                    PassengerInfo passengerInfo = new PassengerInfo("" + 0, null, null);
                    passengerInfo.setSelected(true);
                    passengerInfo.setType(0);
                    passengerInfos.add(passengerInfo);
                }

                mockPassengerInfos_wait_ForPsgLocOpt = passengerInfos;
            }
            return mockPassengerInfos_wait_ForPsgLocOpt;


        }
    }
}
