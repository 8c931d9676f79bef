/*
 * Tests a web resource chain where an in-memory layer, a disk layer and a final loader are tried
 * in list order, with RealResourceChain starting at index 0 and each layer either answering or
 * handing the request on. The request carries a key and a CacheStats object; its hit count reads 1
 * once the disk layer has answered. The loader's call count shows which layer produced each
 * answer. The first test runs one request through three chains so that the loader, then the disk,
 * then memory answers; the second shows that a request without a key is loaded every time and that
 * an empty chain returns null.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import wa.WebResourceRequestHolder;
import web.intercept.InterceptRequest;
import web.intercept.InterceptResponse;
import web.resource.WebResourceInterceptor;

/** The web resource chain: memory cache, then disk cache, then whatever loads the resource. */
@RunWith(RobolectricTestRunner.class)
public class ResourceChainTest {

    @Test
    public void responsesAreCachedInMemoryThenOnDisk() throws Exception {
        AtomicInteger loads = new AtomicInteger();
        // The loader sits at the chain's end and never calls proceed; each call counts one load,
        // so the count staying at 1 later proves the caches answered.
        WebResourceInterceptor loader = new WebResourceInterceptor() {
            public InterceptResponse intercept(WebResourceInterceptor.Chain chain) {
                loads.incrementAndGet();
                InterceptResponse response = new InterceptResponse();
                response.setMimeType("text/css");
                response.setData(new byte[]{1, 2, 3});
                // This header is checked again on the disk answer, showing headers survive being
                // stored on disk.
                response.setHeaders(Collections.singletonMap("fusion_source", "net"));
                return response;
            }
        };
        InterceptRequest request = new InterceptRequest(Uri.parse("https://h5.example/a.css"), "GET", null);
        // Both cache layers store under this key; the second test shows that a request without one
        // is never cached.
        request.setKey("a.css");
        // The stats object is read after each chain run to see whether a cache answered.
        request.setCacheStats(new InterceptRequest.CacheStats());
        // first through the disk layer alone: a miss, loaded and stored on disk
        java.util.List<WebResourceInterceptor> diskOnly = Arrays.asList(new DiskCacheInterceptor(), loader);
        // Index 0 starts at the first interceptor; with only disk and loader in the list, the
        // memory layer takes no part yet.
        InterceptResponse first = new RealResourceChain(diskOnly, 0, request).proceed(request);
        assertEquals(1, loads.get());
        // Zero hits: the disk layer missed and passed the request on to the loader.
        assertEquals(0, request.getCacheStats().getCacheHit());
        assertArrayEquals(new byte[]{1, 2, 3}, first.getData());

        // then memory misses, the disk answers and memory keeps it for the next time
        java.util.List<WebResourceInterceptor> interceptors =
                Arrays.asList(new ActiveCacheInterceptor(), new DiskCacheInterceptor(), loader);
        // The cast holds because a cache layer answered, and it returns a CachedResponse rather
        // than the loader's plain InterceptResponse.
        CachedResponse disk = (CachedResponse) new RealResourceChain(interceptors, 0, request).proceed(request);
        // Priority 2 marks this disk answer; the memory answer below has 5.
        assertEquals(2, disk.getPriority());
        assertEquals("text/css", disk.getMimeType());
        assertEquals("net", disk.getHeaders().get("fusion_source"));
        assertEquals(1, request.getCacheStats().getCacheHit());

        // The same chain runs the same request again; memory now holds it, so the loader count
        // stays at 1.
        CachedResponse memory = (CachedResponse) new RealResourceChain(interceptors, 0, request).proceed(request);
        assertEquals(5, memory.getPriority());
        assertEquals(1, loads.get());
        // The memory layer ran in two chains (a miss, then a hit), and each run logged one timing
        // line under ResourceMonitor for this URL, so the count is 2.
        int timed = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ResourceMonitor")) {
            if (item.msg.startsWith(ActiveCacheInterceptor.class.getName()) && item.msg.endsWith("/a.css")) timed++;
        }
        assertEquals(2, timed);
    }

    @Test
    public void requestWithoutKeyIsNeverCachedAndChainEndGivesNull() throws Exception {
        AtomicInteger loads = new AtomicInteger();
        // Each load returns an empty response; only the number of calls matters here.
        WebResourceInterceptor loader = chain -> {
            loads.incrementAndGet();
            return new InterceptResponse();
        };
        java.util.List<WebResourceInterceptor> interceptors =
                Arrays.asList(new ActiveCacheInterceptor(), new DiskCacheInterceptor(), loader);
        // a web view's request, through its holder
        InterceptRequest request = new InterceptRequest(new WebResourceRequestHolder(new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://h5.example/b.js"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.singletonMap("Accept", "*/*"); }
        }));
        // Headers from the WebView request pass through the holder unchanged.
        assertEquals("*/*", request.getHeaders().get("Accept"));
        new RealResourceChain(interceptors, 0, request).proceed(request);
        // A second identical run: with no key neither cache stores or answers, so the loader count
        // reaches 2.
        new RealResourceChain(interceptors, 0, request).proceed(request);
        assertEquals(2, loads.get());
        // An empty list leaves nothing to handle the request, and proceed returns null.
        assertNull(new RealResourceChain(Collections.<WebResourceInterceptor>emptyList(), 0, request).proceed(request));
    }
}
