package app.navi;

import com.didi.hawiinav.core.engine.car.EngineListener;

import settings.NaviSettings;

/**
 * The environment a navigation session runs in: the engine listener and settings it is given; it
 * is ready once it has settings.
 */
public class NaviEnvironmentImpl implements NaviEnvironment {
    /**
     * Public and final, so a caller can read the engine and settings directly as well as through
     * the getters.
     */
    public final EngineListener engine;
    public final NaviSettings config;

    public NaviEnvironmentImpl(EngineListener engine, NaviSettings config) {
        this.engine = engine;
        this.config = config;
    }

    @Override
    public EngineListener getEngine() {
        return engine;
    }

    @Override
    public NaviSettings getConfig() {
        return config;
    }

    /**
     * Readiness depends on the settings alone; an environment with a null engine still counts as
     * ready.
     */
    @Override
    public boolean isReady() {
        return config != null;
    }
}
