package navi.locswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import config.NaviFlag;
import nav.model.GpsLocation;
import nav.model.TrafficLightInterface;
import navigation.NaviMapView;
import navigation.NavigationEngine;

@RunWith(RobolectricTestRunner.class)
public class LocationSwitchStateTest {

    final List<String> calls = new ArrayList<>();
    final List<Integer> states = new ArrayList<>();

    /** Records each call made on the engine or the map view. */
    @SuppressWarnings("unchecked")
    <T> T recorder(Class<T> type) {
        final NaviFlag flag = new NaviFlag();
        flag.naviType = 1;
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            calls.add(m.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
            if (m.getName().equals("getNaviFlag")) {
                return flag;
            }
            if (m.getName().equals("getContext")) {
                return RuntimeEnvironment.getApplication();
            }
            return m.getReturnType() == boolean.class ? false : null;
        });
    }

    LocationSwitchState newState() {
        return new LocationSwitchState(recorder(NaviMapView.class), recorder(NavigationEngine.class),
                new TrafficLightInterface.StateListener() {
                    @Override
                    public void onStateChange(int state) {
                        states.add(state);
                    }

                    @Override
                    public void onNotice(int type, String text) {
                    }
                });
    }

    static GpsLocation fix(String source) {
        GpsLocation loc = new GpsLocation();
        loc.source = source;
        return loc;
    }

    @Test
    public void weakGpsTunnelAndVdrPickTheirStates() {
        LocationSwitchState s = newState();
        s.updateLocation(fix("gps"));
        assertEquals(LocationSwitchState.VEHICLE_STYLE_NORMAL, s.getCurrentState());

        s.setInTunnel(true);
        assertEquals(LocationSwitchState.VEHICLE_STYLE_VDR, s.getCurrentState());
        assertTrue(calls.contains("isStateActive[" + NaviMapView.VEHICLE_STYLE_VDR + "]"));

        s.setGpsWeak(true);
        assertEquals("within the switch interval", LocationSwitchState.VEHICLE_STYLE_VDR, s.getCurrentState());
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(LocationSwitchState.VEHICLE_STYLE_GPSWEAK, s.getCurrentState());
        assertTrue(calls.contains("setProgressIndex[1]"));
        assertEquals(List.of(LocationSwitchState.VEHICLE_STYLE_NORMAL, LocationSwitchState.VEHICLE_STYLE_VDR,
                LocationSwitchState.VEHICLE_STYLE_GPSWEAK), states);
    }

    @Test
    public void consecutiveVdrFixesReachTheVdrState() {
        LocationSwitchState s = newState();
        assertEquals(5, s.vdrCountThreshold);
        for (int i = 0; i < 4; i++) {
            s.updateLocation(fix(DIDILocation.SOURCE_FLP_VDR));
            s.stateEnterTime = 0;
        }
        s.updateLocation(fix("gps"));
        s.stateEnterTime = 0;
        assertEquals(0, s.vdrCount);
        for (int i = 0; i < 5; i++) {
            s.updateLocation(fix(DIDILocation.SOURCE_FLP_INERTIAL));
            s.stateEnterTime = 0;
        }
        assertEquals(LocationSwitchState.VEHICLE_STYLE_VDR, s.getCurrentState());
    }
}
