/*
 * Checks that the RouteHttpUtil GET and POST helpers return the raw response body and throw
 * IOException on an error status, using a local JDK HttpServer. The server echoes the request
 * method and body, so each assertion shows both which method arrived and which bytes were sent.
 */
package navi.route;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RouteHttpUtilTest {

    @Test
    public void getAndPostReturnTheBodyAndFailuresThrow() throws Exception {
        // Port 0 lets the system pick a free port; it is read back after start so that the base
        // URL matches it.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] in = exchange.getRequestBody().readAllBytes();
            byte[] out = (exchange.getRequestMethod() + ":" + new String(in, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // Only the /missing path answers 404. The content length comes from the encoded bytes,
            // so the client reads the whole body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // A GET sends no body, so the echo ends right after the colon.
            assertEquals("GET:", new String(RouteHttpUtil.httpGetBytes(base + "/route"), StandardCharsets.UTF_8));
            assertArrayEquals("POST:pb".getBytes(StandardCharsets.UTF_8),
                    RouteHttpUtil.httpPostBytes(base + "/route", "pb".getBytes(StandardCharsets.UTF_8)));
            try {
                RouteHttpUtil.httpGetBytes(base + "/missing");
                // This is reached only if a 404 returns normally instead of throwing.
                fail();
            } catch (IOException expected) {
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
