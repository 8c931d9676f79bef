/*
 * Declares the operations a navigation engine exposes. These cover its lifecycle (start, pause,
 * stop, release), the routes it follows (set, update, validate), incoming GPS fixes, and queries
 * for guidance, passed index and route status. The rest are sound, city, crossing-picture and
 * option settings. No implementation appears alongside it, so call order and null handling depend
 * on whichever class implements it.
 */
package app.navi;

import androidx.annotation.NonNull;

import nav.model.GpsLocation;
import nav.model.RouteEventListener;

import com.didi.hawiinav.core.engine.car.CarInfo;
import com.didi.hawiinav.core.engine.car.EngineListener;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;

import config.NaviFlag;

import routematch.RouteDetail;

import navigation.NaviEngine;
import navigation.NaviOptions;

import java.util.List;

import route.Route;

public interface NaviEngineBridge {

    void setCallback(RouteEventListener listener);

    void setListener(CarInfo carInfo);

    void stopNavi();

    void startNavi(Route route);

    NaviEngine getNaviInfo();

    /**
     * The capitalised name is part of the contract, so implementations must keep it exactly.
     */
    void SwitchToRoadType(int roadType, int freeType);

    void onLocationChanged(GpsLocation location, int i, String str);

    Route getCurrentRoute();

    int getRecentlyPassedIndex();

    boolean isRunning();

    void pauseNavi();

    void releaseEngine();

    boolean validateRoute(Route route, boolean isRoutePlaying, int routeStatus);

    void setRouteConfig(@NonNull NaviFlag naviFlag);

    /**
     * Guidance and the route index are both looked up by a time value passed by the caller.
     */
    RouteDetail getGuideInfo(long currentTime);

    void setPassPointNavMode(int i);

    int queryRouteIndex(long currentTime);

    int getRouteStatus(Route route);

    void setSoundEnabled(boolean bEnabled);

    void setNeedIncreasePlayPriority(boolean b);

    void updateRoute(Route route);

    void setCity(String name);

    /**
     * Carries a name, the payload and a long id together.
     */
    void saveData(String name, byte[] data, long tid);

    String getNaviContext();

    void sendEvent(int type, Object obj);

    List<ReasonForUnreasonableRouteIconParam> getIconParams(String carNum);

    void setCrossingEnlargePictureEnable(boolean b);

    void setEngineListener(EngineListener engineListener);

    void setOptions(NaviOptions options);

    void setRoute(Route route);
}
