package callback;

/**
 * Told the engine messages.
 */
public interface NaviHandler {
    void onNaviMessage(int what, Object data);
}
