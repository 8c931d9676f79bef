/*
 * Tests OfflineBundleInterceptor against files under offline_pkg/<host>/<path> in the app files
 * dir. A request whose path matches a file is answered from it, with offline headers, and its
 * cache-hit count is raised. Other requests go on down the chain. The chain's proceed returns the
 * one shared network response each time, so assertSame shows which way a request went.
 */
package app.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import web.intercept.InterceptRequest;
import web.intercept.InterceptResponse;
import web.resource.WebResourceInterceptor;

/** Web resources answered from the offline bundles, or passed on down the chain. */
@RunWith(RobolectricTestRunner.class)
public class OfflineBundleInterceptorTest {

    /**
     * A marker response: getting this same object back means the interceptor passed the request
     * on.
     */
    private final InterceptResponse network = new InterceptResponse();

    /**
     * Builds a chain whose proceed ignores its argument and returns the network marker.
     */
    private WebResourceInterceptor.Chain chain(InterceptRequest request) {
        return new WebResourceInterceptor.Chain() {
            @Override
            public InterceptRequest request() {
                return request;
            }

            @Override
            public InterceptResponse proceed(InterceptRequest r) {
                return network;
            }
        };
    }

    private static InterceptRequest request(String url) {
        InterceptRequest request = new InterceptRequest(Uri.parse(url), "GET", null);
        // Cache stats are attached so the interceptor can count hits; the test reads them after
        // each call.
        request.setCacheStats(new InterceptRequest.CacheStats());
        return request;
    }

    @Test
    public void bundledFileIsServedAndOthersGoOn() throws Exception {
        OfflineBundleInterceptor interceptor = new OfflineBundleInterceptor();
        InterceptRequest early = request("https://h5.example.invalid/app/index.js");
        // no bundles on disk yet
        assertSame(network, interceptor.intercept(chain(early)));

        // The bundle path mirrors the URL's host and path under offline_pkg.
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "offline_pkg/h5.example.invalid/app");
        root.mkdirs();
        Files.write(new File(root, "index.js").toPath(), "let a = 1".getBytes(StandardCharsets.UTF_8));

        // The query string is ignored when matching the file, so index.js?v=2 still hits index.js.
        InterceptRequest hit = request("https://h5.example.invalid/app/index.js?v=2");
        InterceptResponse response = interceptor.intercept(chain(hit));
        assertArrayEquals("let a = 1".getBytes(StandardCharsets.UTF_8), response.getData());
        assertEquals("offline", response.getHeaders().get("fusion_source"));
        assertEquals("*", response.getHeaders().get("Access-Control-Allow-Origin"));
        // A hit raises the request's cache-hit count to 1, while the miss below stays at 0.
        assertEquals(1, hit.getCacheStats().getCacheHit());

        InterceptRequest miss = request("https://h5.example.invalid/app/other.js");
        assertSame(network, interceptor.intercept(chain(miss)));
        assertEquals(0, miss.getCacheStats().getCacheHit());

        // a percent sign without two hex digits still reaches the bundle or the chain
        assertArrayEquals("let a = 1".getBytes(StandardCharsets.UTF_8),
                interceptor.intercept(chain(request("https://h5.example.invalid/app/index.js?off=50%"))).getData());
        // Here the stray percent sign is in the path. No file named 50%.js exists, so the chain
        // answers.
        assertSame(network, interceptor.intercept(chain(request("https://h5.example.invalid/app/50%.js"))));
    }
}
