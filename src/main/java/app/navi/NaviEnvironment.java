/*
 * Supplies the engine listener, navigation settings and readiness flag that a session reads.
 */
package app.navi;

import com.didi.hawiinav.core.engine.car.EngineListener;

import settings.NaviSettings;

public interface NaviEnvironment {

    EngineListener getEngine();

    NaviSettings getConfig();

    boolean isReady();
}
