/*
 * Tests PerformanceJsBridge, which reads a FusionRuntimeInfo and a FusionSettingSupervisor.
 * sendPerformance turns page timing JSON and paint entries into a report for the business
 * setting's reportPerformance. The report adds offline mode, hit count and extra fields, and then
 * the extras are cleared. Speed timings are filled in on the same call. The getters give offline
 * mode from the speed URL and preload mode from the cached files. They also give the preload hit
 * list, which is shown only behind a toggle.
 */
package app.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;
import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sb.FusionBusinessSetting;
import sb.FusionSettingSupervisor;
import sb.OfflineBundleSetting;
import web.resource.WebResourceInterceptor;

/** The page-performance bridge: offline mode, preload results and the performance report. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceJsBridgeTest {

    /**
     * Collects every report object the business setting receives.
     */
    private final List<JSONObject> reports = new ArrayList<>();

    private FusionSettingSupervisor supervisor() {
        FusionBusinessSetting business = new FusionBusinessSetting() {
            // Only reportPerformance and isOfflineUrl matter here; the other members return null
            // or false.
            @Override public String getUserAgent() { return null; }
            @Override public boolean shouldInterceptUrl(Context context, String url) { return false; }
            @Override public Map<String, String> getHeaders() { return null; }
            @Override public String rewriteUrl(String url) { return null; }
            @Override public void reportPerformance(String url, JSONObject performance) { reports.add(performance); }
        };
        OfflineBundleSetting offline = new OfflineBundleSetting() {
            @Override public WebResourceInterceptor getOfflineInterceptor() { return null; }
            @Override public boolean isOfflineUrl(String url) { return url.startsWith("https://offline."); }
        };
        // The other two supervisor parts are null; the bridge is not expected to need them for
        // these calls.
        return new FusionSettingSupervisor(null, business, offline, null);
    }

    @Test
    public void performanceIsReportedWithOfflineModeAndExtras() throws Exception {
        FusionRuntimeInfo info = new FusionRuntimeInfo();
        // The hit count 3 and extra field "biz" are copied into the report below.
        info.getOfflineHitCount().set(3);
        info.getExtraPerformance().put("biz", "x");
        PerformanceJsBridge bridge = new PerformanceJsBridge(info, supervisor());

        // From this timing, DNS time is 150 - 120 = 30 and total load time is 900 - 110 = 790,
        // loadEventStart minus fetchStart. The paint list's startTime 321 becomes fcp_t.
        bridge.sendPerformance("https://offline.example.invalid/p",
                "{\"navigationStart\":100,\"domainLookupStart\":120,\"domainLookupEnd\":150,"
                        + "\"connectStart\":150,\"connectEnd\":190,\"fetchStart\":110,\"loadEventStart\":900}",
                "[{\"startTime\":321}]", 7L);

        JSONObject report = reports.get(0);
        assertEquals(1, report.getInt("is_offline"));
        assertEquals(321, report.getLong("fcp_t"));
        assertEquals(3, report.getInt("hit_count"));
        assertEquals("x", report.getString("biz"));
        // Extras are emptied after a report, so they go into only one report.
        assertTrue(info.getExtraPerformance().isEmpty());
        assertEquals(30, info.getSpeed().getDnsTime());
        assertEquals(790, info.getSpeed().getLoadTotalTime());

        // a broken timing JSON stops the report
        bridge.sendPerformance("https://offline.example.invalid/p", "{", "[]", 0L);
        // The parse failure does not escape sendPerformance; no report is added and the test goes
        // on.
        assertEquals(1, reports.size());
    }

    @Test
    public void offlineModeAndPreloadResults() throws Exception {
        FusionRuntimeInfo info = new FusionRuntimeInfo();
        PerformanceJsBridge bridge = new PerformanceJsBridge(info, supervisor());
        info.getSpeed().setUrl("https://online.example.invalid/");
        // Offline mode is 0 for a URL the setting calls online and 2 for one it calls offline.
        assertEquals(0, bridge.getOffMode());
        info.getSpeed().setUrl("https://offline.example.invalid/");
        assertEquals(2, bridge.getOffMode());

        info.fileCacheRes.add("a.js");
        // With one cached file, preload mode is 0; after a second file it is 1.
        assertEquals(0, bridge.getUrlPreloadMode());
        info.fileCacheRes.add("b.js");
        assertEquals(1, bridge.getUrlPreloadMode());

        // The hit list is an empty JSON array until the cache-statistics toggle is loaded as
        // allowed. After that it lists the cached files in the order they were added.
        assertEquals("[]", bridge.getPreloadHitResult());
        Apollo.loadCache(new JSONObject(
                "{\"fusion_preloader_enable_cache_statistics\":{\"allow\":true,\"params\":{\"cache_hit\":1}}}"));
        assertEquals("[\"a.js\",\"b.js\"]", bridge.getPreloadHitResult());
    }
}
