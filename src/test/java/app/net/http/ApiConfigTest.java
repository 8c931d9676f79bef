/*
 * Tests ApiConfig's static state and the services ApiClient builds on it. init and setHeader feed
 * initBuilder, which puts version, system and stored headers on a request builder. A HostResolver
 * rewrites URL prefixes, and only once it reports synced. A service created against a
 * MockWebServer sends its path, headers and JSON body. Success answers reach the global response
 * listeners, and failures reach the callback's onFailure. The tests share ApiConfig's statics, so
 * each one clears the resolver, headers or listeners it set.
 */
package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.didi.drivingrecorder.net.http.DataResponse;
import com.didi.drivingrecorder.net.http.HttpRpcInterceptor;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** RPC set-up: common request params, URL rewriting, response dispatch and service creation. */
@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {

    @Interception(HttpRpcInterceptor.class)
    interface PingService extends RpcService {
        @Path("/api/ping")
        void ping(String id, RpcService.Callback<DataResponse<String>> callback);
    }

    @Test
    public void initBuilderAddsVersionDeviceAndStoredHeaders() {
        ApiConfig.init(RuntimeEnvironment.getApplication(), true, true, "107");
        // The trailing space is there to show that stored header values are trimmed.
        ApiConfig.setHeader("src", "108 ");

        HttpRpcRequest.Builder builder = new HttpRpcRequest.Builder();
        ApiConfig.initBuilder(builder);
        HttpRpcRequest request = builder.build();

        // Only the presence of these two headers is checked, since their values come from the
        // device.
        assertTrue(request.getHeader("versionCode") != null);
        assertTrue(request.getHeader("systemVersion") != null);
        // set again under one name: replaced, and trimmed
        assertEquals("108", request.getHeader("src"));
        assertEquals("2.0", request.getHeader("signVersion"));
        // An empty parameter name is passed through without error; only the city parameter is
        // checked after it.
        ApiConfig.addParam(builder, "", "x");
        ApiConfig.addParam(builder, "city", "北京");
        // A non-ASCII value is percent-encoded from its UTF-8 bytes before it becomes a header.
        assertEquals("%E5%8C%97%E4%BA%AC", builder.build().getHeader("city"));
    }

    @Test
    public void resolveUrlGoesThroughTheHostResolver() throws Exception {
        // An array, so the anonymous resolver reads a flag the test flips later.
        final boolean[] synced = {false};
        ApiConfig.setHostResolver(new ApiConfig.HostResolver() {
            @Override
            public boolean isSynced(String url) {
                return synced[0];
            }

            @Override
            public String resolvePrefix(String path) {
                // Gives a replacement host only for /api paths; an empty prefix means the original
                // host stays.
                return path.startsWith("/api") ? "https://other.example" : "";
            }
        });
        try {
            // While the resolver reports not synced, resolveUrl throws IOException instead of
            // returning a URL.
            ApiConfig.resolveUrl("https://api.example/api/x?a=1");
            fail("not synced");
        } catch (IOException expected) {
        }
        synced[0] = true;
        // The host is replaced, and the path and query are kept as they were.
        assertEquals("https://other.example/api/x?a=1", ApiConfig.resolveUrl("https://api.example/api/x?a=1"));
        assertEquals("https://api.example/v2/x", ApiConfig.resolveUrl("https://api.example/v2/x"));
        // The resolver is global; it is cleared so later tests resolve URLs unchanged.
        ApiConfig.setHostResolver(null);
    }

    @Test
    public void createdServiceAnswersThroughTheCallbacks() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queues a success with status 0 and data "pong" first, then a 500 for the second call.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"data\":\"pong\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        ApiConfig.init(RuntimeEnvironment.getApplication(), false, false, null);
        ApiConfig.setHeader("city", "7");
        List<Object> seen = new ArrayList<>();
        // The callback overrides only onFailure, so success is seen through this global listener
        // list.
        ApiConfig.addResponseListener(seen::add);
        PingService service = ApiClient.createServiceAt(RuntimeEnvironment.getApplication(), PingService.class,
                server.url("/").toString(), new String[]{"core"});
        List<IOException> failures = new ArrayList<>();
        DataResponseCallback<DataResponse<String>> callback = new DataResponseCallback<DataResponse<String>>() {
            @Override
            public void onFailure(IOException e) {
                failures.add(e);
            }
        };
        service.ping("1", callback);
        RecordedRequest sent = server.takeRequest(10, TimeUnit.SECONDS);
        // the interceptor cut the signed core out of the URL and added the common headers
        assertEquals("POST /api/ping", sent.getMethod() + " " + sent.getPath());
        assertEquals("7", sent.getHeader("city"));
        assertEquals("\"1\"", sent.getBody().readUtf8());
        // Delivery waits on the main looper. The loop sleeps 20 ms and idles Robolectric's main
        // looper up to 500 times, about 10 s, until a response arrives.
        for (int i = 0; i < 500 && seen.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("pong", ((DataResponse<?>) seen.get(0)).getData());

        // This call gets the queued 500 and must reach onFailure exactly once.
        service.ping("2", callback);
        for (int i = 0; i < 500 && failures.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, failures.size());
        server.shutdown();
        // Clears the static headers so the city header does not leak into other tests.
        ApiConfig.headers = null;

        // The serializer writes the JSON text ["a b"] form-URL-encoded, with the space as "+".
        InputStream body = new JsonSerializer().serialize(new String[]{"a b"});
        assertEquals("%5B%22a+b%22%5D", new String(body.readAllBytes(), StandardCharsets.UTF_8));
        // Clears the static listeners that still hold this test's list.
        ApiConfig.listeners = null;
    }

    @Test
    public void uploadRequestNeedsRequestAndFileName() {
        UploadRequest.UploadBuilder builder = new UploadRequest.UploadBuilder().setRequest("r").setFlags(2);
        try {
            // With no file name set, fromBytes throws NullPointerException.
            builder.fromBytes(new byte[]{1});
            fail("no file name");
        } catch (NullPointerException expected) {
        }
        UploadRequest request = builder.setFileName("f.jpg").fromBytes(new byte[]{1});
        assertEquals("f.jpg", request.getFileName());
        // Built from bytes, the request has a file name but no file path.
        assertNull(request.getFilePath());
    }
}
