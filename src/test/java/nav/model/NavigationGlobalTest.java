/*
 * Checks that the session and trace ids are 32 uppercase hex digits and that a new trace id is
 * drawn each time. It also checks that log-id URLs keep the original query and add caller, span
 * and log ids, that the navigation id comes from the navigation session, and that the SDK's log
 * lines reach a registered navigation logger.
 */
package nav.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.didi.hawaii.log.HWLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import navigation.NavigationSession;

@RunWith(RobolectricTestRunner.class)
public class NavigationGlobalTest {

    @Test
    public void idsAndLogUrlsAreMade() {
        NavigationGlobal.setSessionId();
        NavigationGlobal.setTraceId();
        assertTrue(NavigationGlobal.getSessionId().matches("[0-9A-F]{32}"));
        assertTrue(NavigationGlobal.getTraceId().matches("[0-9A-F]{32}"));
        String first = NavigationGlobal.getTraceId();
        NavigationGlobal.setTraceId();
        // Setting the trace id again replaces it with a new value.
        assertNotEquals(first, NavigationGlobal.getTraceId());

        // An empty URL yields null instead of a URL.
        assertNull(NavigationGlobal.buildUrlWithLogId(""));
        Uri uri = Uri.parse(NavigationGlobal.buildUrlWithLogId("https://localhost/route?a=1"));
        assertEquals("1", uri.getQueryParameter("a"));
        assertEquals("android.sdk", uri.getQueryParameter("caller_id"));
        // The log id is exactly twice as long as the span id.
        assertEquals(2 * uri.getQueryParameter("span_id").length(), uri.getQueryParameter("log_id").length());

        NavigationSession.setSessionId("nav-1");
        // The navigation id is the one set on the navigation session.
        assertEquals("nav-1", NavigationGlobal.getNavigationId());
    }

    @Test
    public void navigationLoggerGetsTheSdkLines() {
        final List<String> lines = new ArrayList<>();
        NavigationGlobal.setNavigationLogger(new NavLogger() {
            @Override
            public void onLog(int priority, String msg) {
                lines.add(msg);
            }
        });
        NavigationGlobal.setNavVersion(3);
        HWLog.setLogger(null);
        assertEquals(3, NavigationGlobal.getNavVersion());
        // The log list is used as the failure message, so a miss shows every line that was
        // received.
        assertTrue(lines.toString(), lines.get(lines.size() - 1).contains("setNavVersion (3)"));
    }
}
