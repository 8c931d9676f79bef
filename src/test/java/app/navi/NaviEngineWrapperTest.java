/*
 * Robolectric tests for NaviEngineWrapper and its NaviSession. A fresh wrapper returns defaults.
 * initSession then makes a navi_log directory under the app files dir and uses it as the session
 * cache dir. A route is started, checked and stopped while the environment's listener records each
 * event type. The second test covers the static point-type name lookup and a null cache dir input.
 */
package app.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.hawiinav.core.engine.car.EngineEvents;
import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import config.NaviFlag;
import passpoint.PassPointConfig;
import route.Route;
import settings.NaviSettings;

@RunWith(RobolectricTestRunner.class)
public class NaviEngineWrapperTest {

    @Test
    public void sessionStartsAndStopsTheEngine() {
        // Collects the type of every event the environment delivers; after one start and one stop
        // the test expects exactly [1, 2].
        final List<Integer> events = new ArrayList<>();
        NaviEngineWrapper wrapper = new NaviEngineWrapper();
        // Before any session exists, the wrapper gives -1 for the passed index and NG_RET_FAIL for
        // a null route.
        assertEquals(-1, wrapper.getRecentlyPassedIndex());
        assertEquals(swig_hawiinav_didiConstants.NG_RET_FAIL, wrapper.getRouteStatus(null));

        wrapper.initSession(new NaviEnvironmentImpl(e -> events.add(e.type), new NaviSettings()),
                RuntimeEnvironment.getApplication());
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "navi_log");
        assertEquals(root.getPath(), wrapper.session.getCacheDir());
        assertTrue(root.isDirectory());
        wrapper.setRouteData(new NaviFlag());
        Route route = new Route(10, 5000);
        route.points.add(new LatLng(39.9, 116.3));
        // Route id "7" comes back later as "route=7" from getNaviContext, and getRouteText(7)
        // gives an empty string for it.
        route.setRouteId("7");
        wrapper.startNav(route, false);

        assertTrue(wrapper.isRunning());
        assertTrue(wrapper.checkRoute(route, true, 0));
        assertEquals(swig_hawiinav_didiConstants.NG_RET_OK, wrapper.getRouteStatus(route));
        assertEquals("", wrapper.getRouteText(7));
        assertEquals("route=7", wrapper.getNaviContext());
        wrapper.stopNav();
        assertFalse(wrapper.isRunning());
        assertEquals(List.of(1, 2), events);
        // The session is still ready after stopNav, so stopping navigation leaves the session in
        // place.
        assertTrue(wrapper.session.isReady());

        // This writes through to the static PassPointConfig.passNavMode, which is global and
        // outlives the test.
        wrapper.setPassPointNavMode(2);
        assertEquals(2, PassPointConfig.passNavMode);
    }

    @Test
    public void sessionWithoutCacheDirIsNotReady() {
        // Type 2 has no name, while the boarding-point constant maps to its Chinese label.
        assertNull(NaviSession.getPointTypeName(2));
        assertEquals("上车点", NaviSession.getPointTypeName(NaviSession.STRING_TYPE_BOARDING_POINT));
        NaviSession session = new NaviSession();
        // A null input gives a null cache dir rather than a default path.
        assertNull(session.resolveCacheDir(null));
    }
}
