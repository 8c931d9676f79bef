package app.websocket;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;

/**
 * The app's local WebSocket server: hands the messages of the connected pages to the callback of
 * WebSocketServerManager.
 */
public class LocalWebSocketServer extends WebSocketServer {

    /** The thread the server runs on; set once it runs. */
    public volatile Thread serverThread;

    public LocalWebSocketServer(InetSocketAddress address) {
        super(address);
        // Reusing the address lets a restarted server bind the port while the old socket is still
        // in TIME_WAIT.
        setReuseAddr(true);
    }

    @Override
    public void run() {
        // The thread is recorded before super.run, which blocks until the server stops.
        serverThread = Thread.currentThread();
        super.run();
    }

    /** Closes every connection with the reason and stops the server thread. */
    public void stop(String reason) throws InterruptedException {
        // 1000 is the WebSocket normal-closure code.
        stop(1000, reason);
    }

    @Override
    public void onStart() {
        // The manager's state is marked as started before the callback hears of it.
        WebSocketServerManager.state = 1;
        // The callback is read once into a local, so a concurrent change cannot null it between
        // the check and the call.
        ServerCallback callback = WebSocketServerManager.callback;
        if (callback != null) {
            callback.onStarted(getPort());
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        ServerCallback callback = WebSocketServerManager.callback;
        if (callback != null) {
            callback.onMessage(message);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ErrorLogger.log(ex, com.didiglobal.audiokit.util.AudioKitTrack.INSTANCE, "WebSocket错误");
    }
}
