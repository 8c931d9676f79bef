package settings;

/**
 * The settings the engine is started with.
 */
public class EngineSettings {
    /**
     * The reference is fixed, but the NaviSettings object is shared, not copied.
     */
    public final NaviSettings settings;

    public EngineSettings(NaviSettings settings) {
        this.settings = settings;
    }
}
