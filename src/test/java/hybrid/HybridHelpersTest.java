/*
 * Robolectric tests for four hybrid helpers. MethodRegistry looks up methods annotated with
 * ExportMethod by their exported names. A response wrapper chain passes changes through to the
 * platform WebResourceResponse. JsonUtil.copyFrom is checked, and FusionSettingSupervisor is shown
 * merging a business setting with engine defaults and an Apollo-configured hook whitelist.
 */
package hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.webkit.WebResourceResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import sb.FusionBusinessSetting;
import sb.FusionSettingSupervisor;
import com.didichuxing.apollo.sdk.Apollo;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;
import db.WebResourceResponseWrapper;
import wa.WebResourceResponseHolder;
import web.request.ResourceResponse;

/** Bridge method lookup and the web response wrappers. */
@RunWith(RobolectricTestRunner.class)
public class HybridHelpersTest {

    /**
     * One method is exported under two names and one method is left unannotated, so lookups can be
     * checked for both cases.
     */
    public static class Bridge {
        @ExportMethod({"getInfo", "info"})
        public String info() {
            return "i";
        }

        public void notExported() {
        }
    }

    @Test
    public void exportedMethodsFoundByEachName() throws Exception {
        MethodRegistry registry = new MethodRegistry("bridge", Collections.singleton(Bridge.class));
        assertNull(registry.getMethod("info"));
        // Two exported names are reported, one for each entry in the annotation.
        assertEquals(2, registry.getExportMethodNames().length());
        // The Method found under "getInfo" is invoked on a fresh Bridge instance and returns its
        // value "i".
        assertEquals("i", registry.getMethod("getInfo").invoke(new Bridge()));
        assertSame(Bridge.class, registry.getMethodClass("info"));
        assertNull(registry.getMethod("notExported"));
    }

    @Test
    public void responseChangesReachThePlatformResponseAndNullIsSafe() {
        WebResourceResponse platform = new WebResourceResponse("text/html", "UTF-8", new ByteArrayInputStream(new byte[0]));
        // The outer wrapper delegates to the holder, which wraps the platform response, so setters
        // called on the outer object reach the platform object.
        ResourceResponse holder = new WebResourceResponseWrapper(new WebResourceResponseHolder(platform));
        holder.setMimeType("image/png");
        holder.setStatusCodeAndReasonPhrase(404, "Not Found");
        assertEquals("image/png", platform.getMimeType());
        assertEquals(404, holder.getStatusCode());
        // getExtra hands back the same platform instance that was wrapped, not a copy.
        assertSame(platform, holder.getExtra());
        // A holder around null ignores setters and reports -1 for the status code and null for the
        // mime type.
        WebResourceResponseHolder empty = new WebResourceResponseHolder(null);
        empty.setMimeType("x");
        assertEquals(-1, empty.getStatusCode());
        assertNull(empty.getMimeType());
    }

    @Test
    public void jsonCopyAddsExtra() throws Exception {
        // The copy keeps the source's keys and adds the pair as one more key.
        JSONObject copy = JsonUtil.copyFrom(new JSONObject("{\"a\":1}"), new Pair<>("b", "2"));
        assertEquals(1, copy.getInt("a"));
        assertEquals("2", copy.getString("b"));
        // A null source still yields an object. Because the pair's value is null, key "b" is not
        // present afterwards.
        assertFalse(JsonUtil.copyFrom(null, new Pair<>("b", null)).has("b"));
    }

    @Test
    public void businessSettingsExtendEngineDefaults() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("whitelist_android", "pay.example.com,/hook/");
        // The Apollo toggle carries a comma-separated whitelist that mixes a host with a path
        // fragment, and isHookUrl below is matched against it.
        Apollo.loadCache(new org.json.JSONObject().put("fusion_url_protocol_hook", new org.json.JSONObject().put("allow", true).put("params", new org.json.JSONObject(params))));
        // The business setting supplies a user agent, a prefix-based interception rule, one header
        // and an http-to-https rewrite.
        FusionBusinessSetting business = new FusionBusinessSetting() {
            @Override
            public String getUserAgent() {
                return "Biz/2.0";
            }

            @Override
            public boolean shouldInterceptUrl(Context context, String url) {
                return url.startsWith("intercept:");
            }

            @Override
            public Map<String, String> getHeaders() {
                return Collections.singletonMap("X-Biz", "1");
            }

            @Override
            public String rewriteUrl(String url) {
                return url.startsWith("http:") ? "https:" + url.substring(5) : null;
            }

            @Override
            public void reportPerformance(String url, JSONObject performance) {
            }
        };
        // Only the business setting is supplied; the other three constructor arguments are null.
        FusionSettingSupervisor supervisor = new FusionSettingSupervisor(null, business, null, null);
        // The engine's own token comes first, followed by a space and then the business user
        // agent.
        assertEquals("FusionKit/2.0.0 Biz/2.0", supervisor.getUserAgent());
        assertEquals("1", supervisor.getHeaders().get("X-Biz"));
        assertEquals("https://a", supervisor.rewriteUrl("http://a"));
        // When the business rewrite returns null, the supervisor returns the URL unchanged.
        assertEquals("ftp://a", supervisor.rewriteUrl("ftp://a"));
        assertEquals(true, supervisor.shouldInterceptUrl(org.robolectric.RuntimeEnvironment.getApplication(), "intercept:x"));
        assertEquals(true, supervisor.isHookUrl("https://pay.example.com/x"));
        // A null URL is not a hook URL.
        assertFalse(supervisor.isHookUrl(null));
        // text/css is cacheable without any business override.
        assertEquals(true, supervisor.isCacheableMimeType("text/css"));
    }
}
