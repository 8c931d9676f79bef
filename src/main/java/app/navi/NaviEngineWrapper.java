/*
 * Fronts a Navigator that is created lazily on the first startNav and then reused. initSession
 * must run before startNav, because startNav builds the engine from the session and reads its
 * engine listener and settings. The listener and route flags are cached in fields so they reach an
 * engine created later. When there is no engine yet, every call is either a no-op or returns a
 * fixed fallback: false, null, 0, -1, an empty string, an empty list or the failure constant.
 */
package app.navi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.core.engine.car.CarInfo;
import com.didi.hawiinav.core.engine.car.Navigator;
import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;

import config.NaviFlag;

import routematch.RouteDetail;

import navigation.NaviOptions;
import navigation.NaviEngine;

import passpoint.PassPointConfig;

import settings.EngineSettings;

import java.util.ArrayList;
import java.util.List;

import route.Route;

public class NaviEngineWrapper {

    /**
     * Stays null until the first startNav; stopNav leaves it set, so a later start reuses the same
     * engine.
     */
    public Navigator engine;

    public NaviSession session;

    /**
     * Kept so that startNav can attach it to an engine created after setListener ran.
     */
    public CarInfo listener = null;

    /**
     * Handed to the engine on every startNav, not only on the first.
     */
    public NaviFlag routeData;

    /**
     * A false result can mean either a rejected route or that no engine exists yet.
     */
    public synchronized boolean checkRoute(Route route, boolean isRouteSorted, int from) {
        if (engine != null) {
            return engine.validateRoute(route, isRouteSorted, from);
        }
        return false;
    }

    public RouteDetail getGuideInfo(long tid) {
        if (engine != null) {
            return engine.getGuideInfo(tid);
        }
        return null;
    }

    public void switchToRoadType(int roadType, int freeType) {
        if (engine != null) {
            engine.SwitchToRoadType(roadType, freeType);
        }
    }

    /**
     * Returns 0 without an engine, which a caller cannot tell apart from route index 0.
     */
    public int getPassIndex(long tid) {
        if (engine != null) {
            return engine.queryRouteIndex(tid);
        }
        return 0;
    }

    public void pauseNavi() {
        if (engine != null) {
            engine.pauseNavi();
        }
    }

    /**
     * Replaces any earlier session. An engine that already exists keeps the session it was built
     * with, because the Navigator receives a session only at construction.
     */
    public synchronized void initSession(NaviEnvironment environment, Context context) {
        session = new NaviSession();
        session.init(environment, context);
    }

    /**
     * Returns a new empty list when there is no engine, never null.
     */
    public synchronized List<ReasonForUnreasonableRouteIconParam> getIconParams(String carNum) {
        if (engine == null) {
            return new ArrayList<>();
        }
        return engine.getIconParams(carNum);
    }

    public synchronized int getRouteStatus(Route route) {
        if (engine != null) {
            return engine.getRouteStatus(route);
        }
        // Without an engine the result is the engine library's failure return code.
        return swig_hawiinav_didiConstants.NG_RET_FAIL;
    }

    public void setCity(String city) {
        if (engine != null) {
            engine.setCity(city);
        }
    }

    public synchronized void saveData(String key, byte[] data, long tid) {
        if (engine != null) {
            engine.saveData(key, data, tid);
        }
    }

    /**
     * Re-applies the route flags, engine listener and a freshly built settings object on every
     * call, so settings changed between starts take effect. The citychange argument is not read.
     */
    public synchronized void startNav(Route route, boolean citychange) {
        HWLog.log("navsdk", "startNav ,this:" + this.toString());
        if (engine == null) {
            // The engine is built with the current session, so a session replaced afterwards never
            // reaches it.
            engine = new Navigator(session);
            engine.setListener(listener);
        }
        engine.setRouteConfig(routeData);
        engine.setEngineListener(session.getEngine());
        EngineSettings config = session.buildConfig();
        engine.applySettings(config);
        engine.startNavi(route);
    }

    public synchronized void updateRoute(Route route) {
        if (engine != null) {
            engine.updateRoute(route);
        }
    }

    public void setSoundEnabled(boolean enable) {
        if (engine != null) {
            engine.setSoundEnabled(enable);
        }
    }

    public NaviEngine getNaviInfo() {
        if (engine != null) {
            return engine.getNaviInfo();
        }
        return null;
    }

    /**
     * Stores the flags even when no session exists yet; they are pushed to the engine at the next
     * startNav.
     */
    public void setRouteData(@NonNull NaviFlag routeData) {
        this.routeData = routeData;
        if (session != null) {
            session.setRoute(routeData);
        }
    }

    public String getNaviContext() {
        if (engine != null) {
            return engine.getNaviContext();
        }
        // Without an engine the result is an empty string, not null.
        return "";
    }

    public synchronized void stopNav() {
        if (engine != null) {
            HWLog.log("navsdk", "stop nav ,this:" + this.toString());
            engine.stopNavi();
        }
    }

    public String getRouteText(long i) {
        if (engine == null) {
            return null;
        }
        return engine.getRouteText(i);
    }

    public synchronized void sendEvent(int cmd, Object arg1) {
        if (engine != null) {
            engine.sendEvent(cmd, arg1);
        }
    }

    /**
     * Saved in the field as well, so that an engine created later also receives it.
     */
    public void setListener(CarInfo listener) {
        this.listener = listener;
        if (engine != null) {
            engine.setListener(listener);
        }
    }

    public void setOptions(NaviOptions options) {
        if (engine != null) {
            engine.setOptions(options);
        }
    }

    /**
     * Writes a static setting, so it works without an engine and affects every wrapper at once.
     */
    public void setPassPointNavMode(int mode) {
        HWLog.log("hw", "setPassPointNavMode to " + mode);
        PassPointConfig.passNavMode = mode;
    }

    public int getRecentlyPassedIndex() {
        if (engine != null) {
            return engine.getRecentlyPassedIndex();
        }
        // -1 marks that there is no engine, as opposed to a real passed index.
        return -1;
    }

    public void setPlayPriority(boolean b) {
        if (engine != null) {
            engine.setNeedIncreasePlayPriority(b);
        }
    }

    public boolean isRunning() {
        if (engine != null) {
            return engine.isRunning();
        }
        return false;
    }

    /**
     * Any exception from the release is printed and not rethrown to the caller.
     */
    public void releaseEngine() {
        try {
            if (engine != null) {
                engine.releaseEngine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
