package callback;

/**
 * Told the navigation events of the engine.
 */
public interface NaviCallback {
}
