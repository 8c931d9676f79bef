/*
 * Tests the VoiceAssistManager singleton against shared state: the BusinessInfoService user id,
 * the Apollo toggle cache, VoiceManager's page and Robolectric's log. It covers when the
 * navigation guide bubble may show, how navi actions set the voice page, that the guide report
 * needs a user, and how VoiceViewListener shows and clears a view's parent. Because these
 * singletons keep state, each step sets the user id it relies on.
 */
package voiceassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.assistant.business.VoiceManager;
import com.didi.sdk.business.api.BusinessInfoService;
import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import voiceview.VoiceView;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistManagerTest {

    @Test
    public void guideBubbleIsShownOncePerDayUntilUsed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VoiceAssistManager manager = VoiceAssistManager.getInstance();
        // An empty user id alone keeps the bubble hidden.
        BusinessInfoService.getInstance().setUserId("");
        assertFalse(manager.shouldShowNavGuideBubble(context));

        BusinessInfoService.getInstance().setUserId("u1");
        // With a user set but no Apollo toggle loaded, the bubble stays off.
        assertFalse("toggle off", manager.shouldShowNavGuideBubble(context));
        // Loading allow true under map_hmi_didi_assistant_guide turns the toggle on.
        Apollo.loadCache(new JSONObject("{\"map_hmi_didi_assistant_guide\":{\"allow\":true}}"));
        assertTrue(manager.shouldShowNavGuideBubble(context));

        // A last-shown time of now means the bubble was already shown today.
        manager.setSelfNavLastShowTime(context, System.currentTimeMillis());
        assertFalse("shown today", manager.shouldShowNavGuideBubble(context));
        // Three days back is 3*24*3600*1000 = 259,200,000 ms, which falls on an earlier day, so
        // the bubble may show again.
        manager.setSelfNavLastShowTime(context, System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
        assertTrue(manager.shouldShowNavGuideBubble(context));

        // Once the bubble is marked as used, it stays hidden whatever the date.
        manager.setGuideBubbleShown(context, true);
        assertFalse("used", manager.shouldShowNavGuideBubble(context));
    }

    @Test
    public void pageActionsFollowTheVoiceManagerAndReportsNeedAUser() {
        VoiceAssistManager manager = VoiceAssistManager.getInstance();
        // Even with null, setNaviActions sets the page to navi_page and puts VoiceManager into
        // navi.
        manager.setNaviActions(null);
        assertEquals("navi_page", VoiceManager.getInstance().getPageName());
        assertTrue(VoiceManager.getInstance().isInNavi());
        manager.removeNaviActions();
        assertFalse(VoiceManager.getInstance().isInNavi());

        // The log is cleared so the emptiness check sees only what this call writes.
        ShadowLog.clear();
        BusinessInfoService.getInstance().setUserId("");
        manager.notifyGuideBubbleInNavShow(new LatLng(39.9, 116.3), "poi");
        // With no user, nothing is logged under the Omega tag.
        assertTrue(ShadowLog.getLogsForTag("Omega").isEmpty());
        BusinessInfoService.getInstance().setUserId("u2");
        manager.notifyGuideBubbleInNavShow(new LatLng(39.9, 116.3), "poi");
        // With a user set, the first Omega line carries uid=u2.
        assertTrue(ShadowLog.getLogsForTag("Omega").get(0).msg.contains("uid=u2"));
    }

    @Test
    public void voiceViewParentFollowsTheView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        VoiceView view = new VoiceView(context);
        parent.addView(view);
        // The parent starts as GONE so the test can see onViewShown make it visible.
        parent.setVisibility(View.GONE);
        VoiceViewListener listener = new VoiceViewListener();
        listener.onViewShown(view);
        assertEquals(View.VISIBLE, parent.getVisibility());
        // Destroying the view removes it from its parent and hides the parent again.
        listener.onViewDestroyed(view);
        assertEquals(0, parent.getChildCount());
        assertEquals(View.GONE, parent.getVisibility());
        // A null view must be accepted without throwing.
        listener.onViewStateChanged(null, 1);
    }
}
