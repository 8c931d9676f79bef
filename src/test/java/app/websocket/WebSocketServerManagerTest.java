/*
 * Starts the process-wide WebSocketServerManager, connects a client to the port it reports, and
 * checks that text from the client reaches the callback. It then checks that stop resets every
 * static field and ends the server thread. callback, server, started and state are static, and
 * callback is set before start so onStarted already has a receiver.
 */
package app.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The local WebSocket server: started once, hands page messages on, stops. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServerManagerTest {

    @Test
    public void serverTakesMessagesAndStops() throws Exception {
        // With capacity one, a second onStarted would make add throw IllegalStateException on the
        // server's thread.
        BlockingQueue<Integer> ports = new ArrayBlockingQueue<>(1);
        BlockingQueue<String> messages = new ArrayBlockingQueue<>(4);
        WebSocketServerManager.callback = new ServerCallback() {
            @Override
            public void onStarted(int port) {
                ports.add(port);
            }

            @Override
            public void onMessage(String message) {
                messages.add(message);
            }
        };
        WebSocketServerManager.start();
        LocalWebSocketServer server = WebSocketServerManager.server;
        // a second start while running does nothing
        WebSocketServerManager.start();
        // The same instance shows that the second start neither replaced the server nor built
        // another.
        assertEquals(server, WebSocketServerManager.server);
        try {
            // poll returns null on timeout, and unboxing that to int throws NullPointerException,
            // which fails the test.
            int port = ports.poll(10, TimeUnit.SECONDS);
            WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
                // The client sends only after the handshake, so "ping" arrives after
                // connectBlocking has succeeded.
                @Override public void onOpen(ServerHandshake handshake) { send("ping"); }
                @Override public void onMessage(String message) { }
                @Override public void onClose(int code, String reason, boolean remote) { }
                @Override public void onError(Exception ex) { }
            };
            assertTrue(client.connectBlocking(10, TimeUnit.SECONDS));
            assertEquals("ping", messages.poll(10, TimeUnit.SECONDS));
            client.closeBlocking();
        } finally {
            // stop runs in finally so the server thread does not outlive a failed assertion.
            WebSocketServerManager.stop();
        }
        assertNull(WebSocketServerManager.server);
        assertFalse(WebSocketServerManager.started.get());
        assertEquals(-1, WebSocketServerManager.state);
        // The server reference was saved before stop nulled the field, so its thread can still be
        // joined, with a 5 s limit.
        server.serverThread.join(5000);
        assertFalse(server.serverThread.isAlive());
    }
}
