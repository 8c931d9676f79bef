/*
 * Robolectric tests for the hybrid page's web layer. SchemeHandler decides whether a non-web link
 * opens another app, based on the page's host whitelist and the schemes in an Apollo toggle.
 * HybridWebViewFactory builds views on a MutableContextWrapper. ResourceCacheInterceptor serves
 * GET requests from offline interceptors and counts hits in FusionRuntimeInfo.
 * ErrorViewChromeClient drives a WebIndicatorView and tells a WebDelegate kept in the view's extra
 * data. The Apollo cache and the FusionEngine whitelist are shared singletons, and some checks
 * read "LogHelper2" log lines through ShadowLog.
 */
package hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceResponse;

import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.android.core.FusionBaseWebView;
import com.didi.onehybrid.devmode.FusionRuntimeInfo;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fusion.HybridWebViewFactory;
import gb.WebDelegate;
import lb.ErrorViewChromeClient;
import pb.SchemeHandler;
import web.offline.OfflineManager;
import web.request.ResourceRequest;
import web.request.ResourceResponse;
import web.resource.ResourceCacheInterceptor;
import web.resource.WebResourceInterceptor;
import wa.WebResourceResponseHolder;
import web.view.HybridWebView;
import xa.WebIndicatorView;

/** The hybrid page's web view, its scheme handling, resource cache and progress client. */
@RunWith(RobolectricTestRunner.class)
public class HybridWebTest {


    /**
     * The handler's decisions depend on the page URL loaded here, as the whitelisted and
     * non-whitelisted cases below show.
     */
    private static FusionBaseWebView pageAt(Activity activity, String url) {
        FusionBaseWebView view = new FusionBaseWebView(activity);
        view.loadUrl(url);
        return view;
    }

    @Test
    public void whitelistedPageOpensAppForConfiguredSchemeAndApkInBrowser() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("scheme", "weixin://,alipays://");
        // Only the schemes listed in this comma-separated parameter are opened in another app.
        Apollo.loadCache(new org.json.JSONObject().put("passenger_fusion_scheme_intent", new org.json.JSONObject().put("allow", true).put("params", new org.json.JSONObject(params))));
        // Whitelisting example.com also covers the m.example.com page below, while other.org stays
        // outside.
        FusionEngine.getInstance().getWhitelistChecker().addHost("example.com");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeHandler handler = new SchemeHandler();

        // Returning true means the handler took over the link; the intent it started carries the
        // link itself as its data.
        assertTrue(handler.shouldOverrideUrlLoading(pageAt(activity, "https://m.example.com/a"), "alipays://pay?x=1"));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("alipays://pay?x=1"), started.getData());

        // An .apk link from a whitelisted page is handed to an ACTION_VIEW intent rather than
        // loaded in the web view.
        assertTrue(handler.shouldOverrideUrlLoading(pageAt(activity, "https://example.com/"), "https://cdn.example.com/app.apk"));
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        // a page outside the whitelist and an unlisted scheme are left to the web view
        assertFalse(handler.shouldOverrideUrlLoading(pageAt(activity, "https://other.org/"), "alipays://pay"));
        // tel: is not in the configured list, so the web view keeps the link even though the page
        // is whitelisted.
        assertFalse(handler.shouldOverrideUrlLoading(pageAt(activity, "https://example.com/"), "tel:123"));
        // the hybrid log reaches the business logger
        assertTrue(ShadowLog.getLogsForTag("LogHelper2").stream()
                .anyMatch(line -> line.msg.startsWith("[ Fusion ] SchemeItem : shouldOverrideUrlLoading(url) enter")));
    }

    @Test
    public void factoryWrapsNewViewsOnCallerContext() {
        Application app = RuntimeEnvironment.getApplication();
        HybridWebView view = new HybridWebViewFactory().create(app);
        assertTrue(view instanceof FusionBaseWebView);
        // The view's context is a MutableContextWrapper whose base is the context given to create.
        MutableContextWrapper wrapper = (MutableContextWrapper) view.getView().getContext();
        assertSame(app, wrapper.getBaseContext());
        // the hybrid log has its sink from the app's start, before the engine is touched
        assertTrue(ShadowLog.getLogsForTag("LogHelper2").stream()
                .anyMatch(line -> line.msg.startsWith("[ Fusion ] FusionWebViewFactory : web pool is hit ")));
    }

    @Test
    public void getRequestsServedByLastMatchingOfflineInterceptorAndCounted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FusionBaseWebView view = pageAt(activity, "https://example.com/");
        // A single canned response is returned for every matching request, so assertSame can prove
        // where the result came from.
        ResourceResponse offline = new WebResourceResponseHolder(new WebResourceResponse("text/css", "UTF-8", new ByteArrayInputStream(new byte[0])));
        // Only the view-and-request overload matches anything, and it matches only paths that end
        // in .css.
        WebResourceInterceptor interceptor = new WebResourceInterceptor() {
            @Override
            public web.intercept.InterceptResponse intercept(Chain chain) {
                return null;
            }

            @Override
            public ResourceResponse intercept(HybridWebView v, ResourceRequest request) {
                return request.getUrl().getPath().endsWith(".css") ? offline : null;
            }
        };
        // The manager accepts every URL and offers just the one interceptor.
        OfflineManager manager = new OfflineManager() {
            @Override
            public List<WebResourceInterceptor> getOfflineInterceptors() {
                return Collections.singletonList(interceptor);
            }

            @Override
            public boolean shouldHandleUrl(HybridWebView v, String url) {
                return true;
            }
        };
        FusionRuntimeInfo info = new FusionRuntimeInfo();
        ResourceCacheInterceptor cache = new ResourceCacheInterceptor(manager, info);
        // The lower-case method "get" is still served, so the method is compared without regard to
        // case. The hit is counted under the request URL.
        assertSame(offline, cache.shouldInterceptRequest(view, request("https://example.com/a.css", "get")));
        assertEquals(1, info.getCacheHits("https://example.com/a.css"));
        // A .js path matches no interceptor, so nothing is served.
        assertEquals(null, cache.shouldInterceptRequest(view, request("https://example.com/a.js", "GET")));
        // A POST to a matching .css path is not served and adds no hit, so only GET requests reach
        // the offline interceptors.
        assertEquals(null, cache.shouldInterceptRequest(view, request("https://example.com/b.css", "POST")));
        assertEquals(0, info.getCacheHits("https://example.com/b.css"));
    }

    /**
     * Builds a minimal request that has no headers and is not for the main frame.
     */
    private static ResourceRequest request(String url, String method) {
        return new ResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public String getMethod() {
                return method;
            }

            @Override
            public Map<String, String> getHeaders() {
                return null;
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }
        };
    }

    @Test
    public void progressShownUntilLoadedThenDelegateTold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FusionBaseWebView view = pageAt(activity, "https://example.com/");
        // calls[0] counts loading starts and calls[1] counts loading ends; an array lets the
        // anonymous class change the counts.
        int[] calls = new int[2];
        // The delegate is stored under the "webDelegate" extra key, where the client below looks
        // it up.
        view.putExtraData("webDelegate", new WebDelegate() {
            @Override
            public void onLoadingStart() {
                calls[0]++;
            }

            @Override
            public void onLoadingEnd(HybridWebView webView) {
                calls[1]++;
            }
        });
        WebIndicatorView indicator = new WebIndicatorView(activity);
        ErrorViewChromeClient client = new ErrorViewChromeClient(view, indicator, new FusionRuntimeInfo());
        // Partial progress shows the indicator and mirrors the value, here 40.
        client.onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals(40, indicator.getProgress());
        client.onProgressChanged(view, 100);
        // At 100 the indicator is hidden through a main-looper task, so the looper must be idled
        // before it reads as GONE with progress reset to 0.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, indicator.getVisibility());
        assertEquals(0, indicator.getProgress());
        // Across the two progress updates, start and end were each reported exactly once.
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }
}
