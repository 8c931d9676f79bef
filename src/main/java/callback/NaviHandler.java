package callback;

/**
 * Told the engine messages.
 */
public interface NaviHandler {
}
