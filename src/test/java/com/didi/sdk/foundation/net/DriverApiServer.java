package com.didi.sdk.foundation.net;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A driver API server on this machine for the test it is a rule of: "netrequest.baseUrl" points
 * NetRequestManager at it; it answers the queued answers in turn, then {@link #answer}.
 */
public class DriverApiServer extends ExternalResource {
    /** "path?query" of each request. */
    public final List<String> queries = new CopyOnWriteArrayList<>();
    /** "METHOD path[?query] body" of each request. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Each queued answer is sent once, oldest first. Once the queue is empty, answer is sent for
     * every request.
     */
    public final List<String> answers = new CopyOnWriteArrayList<>();
    /**
     * These are volatile because the server thread reads them while the test thread sets them.
     */
    public volatile String answer = "{\"errno\":0}";
    public volatile int status = 200;
    private HttpServer server;

    @Override
    protected void before() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            // A request without a query is recorded as "path?null", e.g. "/x?null".
            queries.add(path + "?" + query);
            requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = (answers.isEmpty() ? answer : answers.remove(0)).getBytes(StandardCharsets.UTF_8);
            // An empty answer passes 0 here, which HttpServer takes as a chunked body of any
            // length, not as "no body".
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This is set only after start, so the URL carries the port actually bound.
        System.setProperty("netrequest.baseUrl", url("/"));
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    protected void after() {
        // The property is cleared before stopping, so later tests don't send requests to a closed
        // port.
        System.clearProperty("netrequest.baseUrl");
        stop();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper until done holds, 10 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // done is checked before each idle, so a condition that already holds returns without
        // running the looper. On timeout the method just returns, and the caller's assertion
        // reports the failure.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
