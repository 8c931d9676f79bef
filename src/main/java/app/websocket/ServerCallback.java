package app.websocket;

/**
 * Told when the local WebSocket server is up and when a page sends it a message.
 */
public interface ServerCallback {
    /**
     * This is called on the server's own threads, not on the main thread.
     */
    void onStarted(int port);

    void onMessage(String message);
}
