// Stand-in for the vendor navigation SDK's car navigator (a native engine). This one keeps the route and its running state and tells its engine listener of start (1), stop (2), road-type switches (3) and sent events; it plans and guides nothing.
package com.didi.hawiinav.core.engine.car;

import app.navi.NaviEngineBridge;
import app.navi.NaviSession;
import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;
import config.NaviFlag;
import nav.model.GpsLocation;
import nav.model.RouteEventListener;
import navigation.NaviEngine;
import navigation.NaviOptions;
import route.Route;
import routematch.RouteDetail;
import settings.EngineSettings;

import java.util.ArrayList;
import java.util.List;

public class Navigator implements NaviEngineBridge {
    public EngineListener engineListener;
    public Route route;
    public boolean running;
    public boolean paused;
    public String naviContext = "";

    public Navigator(NaviSession session) {
    }

    @Override
    public void setCallback(RouteEventListener listener) {
    }

    @Override
    public void setListener(CarInfo carInfo) {
    }

    @Override
    public synchronized void startNavi(Route route) {
        this.route = route;
        running = true;
        paused = false;
        naviContext = route == null ? "" : "route=" + route.getRouteId();
        event(1, route);
    }

    @Override
    public synchronized void stopNavi() {
        running = false;
        event(2, route);
    }

    @Override
    public void pauseNavi() {
        paused = true;
    }

    @Override
    public boolean isRunning() {
        return running && !paused;
    }

    @Override
    public synchronized void releaseEngine() {
        running = false;
    }

    /** No engine to ask here. */
    @Override
    public NaviEngine getNaviInfo() {
        return null;
    }

    @Override
    public void SwitchToRoadType(int roadType, int freeType) {
        event(3, roadType);
    }

    @Override
    public void onLocationChanged(GpsLocation location, int i, String str) {
    }

    @Override
    public Route getCurrentRoute() {
        return route;
    }

    /** The pass point reached last on the current route, -1 without one. */
    @Override
    public int getRecentlyPassedIndex() {
        return route == null ? -1 : route.getCurrentIndex();
    }

    /** A route can be run when it has points; a playing route must be the current one. */
    @Override
    public boolean validateRoute(Route route, boolean isRoutePlaying, int routeStatus) {
        if (route == null || route.points.isEmpty()) {
            return false;
        }
        return !isRoutePlaying || route.equals(this.route);
    }

    @Override
    public void setRouteConfig(NaviFlag naviFlag) {
    }

    /** No native guide data here. */
    @Override
    public RouteDetail getGuideInfo(long currentTime) {
        return null;
    }

    @Override
    public void setPassPointNavMode(int i) {
    }

    @Override
    public int queryRouteIndex(long currentTime) {
        return route == null ? 0 : route.getCurrentIndex() + 1;
    }

    @Override
    public int getRouteStatus(Route route) {
        return route != null && route.equals(this.route) ? swig_hawiinav_didiConstants.NG_RET_OK : swig_hawiinav_didiConstants.NG_RET_FAIL;
    }

    @Override
    public void setSoundEnabled(boolean bEnabled) {
    }

    @Override
    public void setNeedIncreasePlayPriority(boolean b) {
    }

    @Override
    public synchronized void updateRoute(Route route) {
        this.route = route;
    }

    @Override
    public void setCity(String name) {
    }

    @Override
    public void saveData(String name, byte[] data, long tid) {
    }

    @Override
    public String getNaviContext() {
        return naviContext;
    }

    @Override
    public void sendEvent(int type, Object obj) {
        event(type, obj);
    }

    /** Only the routes' own unreasonable-route icons. */
    @Override
    public List<ReasonForUnreasonableRouteIconParam> getIconParams(String carNum) {
        return route == null || route.reasonInfos == null ? new ArrayList<>() : new ArrayList<>(route.reasonInfos);
    }

    @Override
    public void setCrossingEnlargePictureEnable(boolean b) {
    }

    @Override
    public void setEngineListener(EngineListener engineListener) {
        this.engineListener = engineListener;
    }

    @Override
    public void setOptions(NaviOptions options) {
    }

    @Override
    public void setRoute(Route route) {
        this.route = route;
    }

    public void applySettings(EngineSettings settings) {
    }

    /** The key road name of the current route when its id is asked for. */
    public String getRouteText(long routeId) {
        Route r = route;
        return r != null && String.valueOf(routeId).equals(r.getRouteId()) ? r.getKeyRoadName() : null;
    }

    private void event(int type, Object data) {
        EngineListener l = engineListener;
        if (l != null) {
            l.onEvent(new EngineEvents.Event(type, data));
        }
    }
}
