/*
 * Tests the toggle manager's cache and log listener, the Apollo error reporter, and two configs
 * read from toggles: the executor config stored in preferences and the speech resource list.
 * Toggles are fed by loading JSON into Apollo's cache through put, and tracking output is read
 * back from ShadowLog lines tagged Omega.
 */
package apollo.toggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.log.ApolloErrorLog;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.robolectric.shadows.ShadowLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cq.ApolloReporter;
import daltelix.DalteLixConfig;
import fu.ExecutorConfig;
import fu.ExecutorConfigStore;

/** Toggles, the config read from them, and their error report. */
@RunWith(RobolectricTestRunner.class)
public class ToggleJobsTest {

    @After
    public void clearCache() {
        // ToggleManager keeps its cache in a static field, so the cache is cleared after each test
        // to stop cached toggles from carrying into the next test.
        ToggleManager.toggleCache = null;
    }

    private static void put(String name, boolean allow, Map<String, Object> params) {
        try {
            // Builds a JSON object of the form {name: {allow, params}} and leaves params out when
            // they are null.
            JSONObject toggle = new JSONObject().put("allow", allow);
            if (params != null) {
                toggle.put("params", new JSONObject(params));
            }
            Apollo.loadCache(new JSONObject().put(name, toggle));
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown as an AssertionError to fail the test.
            throw new AssertionError(e);
        }
    }

    private static List<ShadowLog.LogItem> events() {
        return ShadowLog.getLogsForTag("Omega");
    }

    @Test
    public void cachedToggleStaysUntilProcessEndsAndEachKeyLogsOnce() {
        put("feature_x", true, null);
        ToggleManager manager = new ToggleManager();
        List<String> logs = new ArrayList<>();
        manager.setLogListener((key, message) -> logs.add(key + message));

        IToggle first = manager.getCachedToggle("feature_x");
        assertTrue(first.allow());
        put("feature_x", false, null);
        // The cached toggle is the same object even after Apollo's value turns false, so
        // getCachedToggle does not read the value again.
        assertSame(first, manager.getCachedToggle("feature_x"));
        // uncached lookups go to the provider every time
        assertFalse(manager.getToggle("feature_x").allow());
        // Although feature_x was looked up three times, the listener got a single line, which
        // begins with the key followed by [apollo].
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).startsWith("feature_x[apollo]"));
        // unknown names answer with the caller's default
        assertTrue(manager.getToggle("unknown", true).allow());
    }

    @Test
    public void apolloErrorIsTrackedAndIncompleteOneDropped() {
        int before = events().size();
        ApolloReporter.reportError(new ApolloErrorLog("code", "boom"));
        // A log with a null message is dropped, so the two reports add one event, formatted as
        // apollo_error {code=boom}.
        ApolloReporter.reportError(new ApolloErrorLog("code", null));
        assertEquals(before + 1, events().size());
        assertEquals("apollo_error {code=boom}", events().get(before).msg);
    }

    @Test
    public void executorConfigSavedFromToggleAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> params = new HashMap<>();
        params.put("ioMaxSize", 64);
        params.put("keepAliveTime", 3000L);
        params.put("trace", 1);
        put(ExecutorConfigStore.SP_CONFIG_NAME, true, params);
        // Saved from the toggle's params and read back from preferences: the three given values
        // come through, with trace 1 read as true, and cpuCacheSize, absent from the params, reads
        // as 128.
        ExecutorConfigStore.INSTANCE.saveToPrefs(app);
        ExecutorConfig config = ExecutorConfigStore.INSTANCE.loadFromPrefs(app);
        assertEquals(64, config.getIoMaxSize());
        assertEquals(3000L, config.getKeepAliveTime());
        assertTrue(config.getTrace());
        assertEquals(128, config.getCpuCacheSize());

        // With the toggle off, loadFromApollo must give defaultConfig even though params are
        // present.
        put(ExecutorConfigStore.SP_CONFIG_NAME, false, params);
        assertEquals(ExecutorConfigStore.INSTANCE.defaultConfig(), ExecutorConfigStore.INSTANCE.loadFromApollo());
    }

    @Test
    public void speechResListParsedAndBadJsonGivesEmptyList() {
        Map<String, Object> params = new HashMap<>();
        params.put("resList", "[{\"type\":\"face\",\"url\":\"http://127.0.0.1/r.bin\",\"md5\":\"ab\"}]");
        put("Android_detect_res_download", true, params);
        // resList is a JSON array held as a string inside the params; the first model in it has
        // the type face.
        assertTrue(DalteLixConfig.INSTANCE.hasResConfig());
        assertEquals("face", DalteLixConfig.INSTANCE.loadDownloadModels().get(0).getType());
        assertTrue(DalteLixConfig.INSTANCE.isTrackEnabled());

        // Malformed resList JSON gives an empty list rather than an exception.
        params.put("resList", "{not json");
        put("Android_detect_res_download", true, params);
        assertTrue(DalteLixConfig.INSTANCE.loadDownloadModels().isEmpty());
    }
}
