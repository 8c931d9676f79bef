/*
 * Keeps one process-wide local WebSocket server in static fields: start() builds it and runs it on
 * a new thread, while stop() clears the flag and state, shuts the server down and logs any failure
 * rather than throwing.
 */
package app.websocket;

import com.didiglobal.audiokit.util.AudioKitTrack;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class WebSocketServerManager {

    public static LocalWebSocketServer server = null;
    public static ServerCallback callback = null;
    /**
     * Capacity 0 with SUSPEND makes a rendezvous channel, where each send suspends until a
     * receiver takes the element.
     */
    public static final Channel<Object> messageChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static int state = -1;

    /**
     * 启动WebSocket服务
     */
    public static void start() {
        if (started.get()) {
            return;
        }
        started.set(true);
        // Port 0 lets the operating system pick any free port on the wildcard address.
        final InetSocketAddress inetSocketAddress = new InetSocketAddress(0);
        LocalWebSocketServer newServer = new LocalWebSocketServer(inetSocketAddress);
        server = newServer;
        // Refuses to run a server whose serverThread is already set.
        if (newServer.serverThread != null) {
            throw new IllegalStateException(LocalWebSocketServer.class.getName().concat(" can only be started once."));
        }
        // The server runs on its own non-daemon thread
        Thread thread = new Thread(newServer);
        thread.setDaemon(false);
        thread.start();
    }

    public static void stop() {
        Throwable error = null;
        try {
            state = -1;
            // The flag is cleared before shutdown, so a later start() can run even if server.stop
            // throws.
            started.set(false);
            if (server != null) {
                server.stop("");
            }
            server = null;
        } catch (Throwable th) {
            error = th;
        }
        // Failures are only logged, so stop() never passes an error to its caller.
        if (error != null) {
            ErrorLogger.log(error, AudioKitTrack.INSTANCE, "销毁WebSocket失败");
        }
    }
}
