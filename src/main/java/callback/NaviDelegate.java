package callback;

/**
 * Handles an engine event in place of the engine; true when handled.
 */
public interface NaviDelegate {
}
