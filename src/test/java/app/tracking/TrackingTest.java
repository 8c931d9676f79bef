/*
 * Checks the tracking wrappers through Robolectric's log capture. Events from AIAssistantOmegaUtil
 * and OmegaTracker land under the Omega tag, and EventTracker events land under SafetyGod.
 * ApolloSwitches is read after Apollo.loadCache fills its cache from JSON, so each toggle answer
 * depends on the allow flag and params loaded there.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.ai_assistant.model.AiFeedbackButton;
import com.didi.sdk.business.core.ai_assistant.model.AiMessage;
import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import app.aiassistant.track.AIAssistantOmegaUtil;
import app.media.EventTracker;

/** Tracking events and remote toggles. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * Keeps only the message texts logged under one tag, so assertions can use a plain contains.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void aiAssistantEventsAlwaysCarryTheirKeys() {
        // true is expected to become is_per_mic=1, and the null session id an empty string.
        AIAssistantOmegaUtil.INSTANCE.trackMicClick(true, null);
        // The dialogue id comes from the message's third constructor argument. The button built
        // from null gives an empty feedback value.
        AIAssistantOmegaUtil.INSTANCE.trackFeedbackClick(new AiMessage(null, null, "d9"), new AiFeedbackButton(null), "s1");
        AIAssistantOmegaUtil.INSTANCE.trackReplyFailShow(null, 3, "s2");

        List<String> events = logs("Omega");
        // Every key is present in a fixed order even when its value is empty, so a null input
        // never drops a key.
        assertTrue(events.contains("hh_ai_dialog_mic_ck {session_id=, is_per_mic=1}"));
        assertTrue(events.contains("hh_ai_dialog_feedback_ck {session_id=s1, dialogue_id=d9, feedback=}"));
        assertTrue(events.contains("hh_ai_dialog_reply_fail_sw {session_id=s2, dialogue_id=, fail_reason=3}"));
    }

    @Test
    public void apolloSwitchesReadTheToggleCache() throws Exception {
        // g_res is loaded as allowed with two params, and g_off as present but not allowed.
        Apollo.loadCache(new JSONObject(
                "{\"g_res\":{\"allow\":true,\"params\":{\"resEnableTrack\":0,\"a\":1}},"
                        + "\"g_off\":{\"allow\":false}}"));

        assertTrue(ApolloSwitches.INSTANCE.isEnabled("g_res"));
        assertTrue(ApolloSwitches.INSTANCE.hasKey("g_res"));
        // hasKey follows the allow flag and not just presence in the cache: g_off is loaded yet
        // reports false.
        assertFalse(ApolloSwitches.INSTANCE.hasKey("g_off"));
        // A param found in an allowed entry wins over the default, giving 0 rather than 1, and the
        // Integer result is unboxed for the comparison.
        assertEquals(0, (int) ApolloSwitches.INSTANCE.getParamOrDefault("g_res", "resEnableTrack", 1));
        // no experiment, or a missing key: the default
        assertEquals(1, (int) ApolloSwitches.INSTANCE.getParamOrDefault("g_off", "resEnableTrack", 1));
        assertEquals("x", ApolloSwitches.INSTANCE.getParamOrDefault("g_res", "missing", "x"));
        assertEquals(1, ApolloSwitches.INSTANCE.getParams("g_res").getInt("a"));
        // A disallowed entry yields an empty params object rather than null, so callers can read
        // it without a null check.
        assertEquals(0, ApolloSwitches.INSTANCE.getParams("g_off").length());
    }

    @Test
    public void omegaTrackerPassesEventsOn() {
        OmegaTracker.INSTANCE.trackEvent("g_evt", java.util.Collections.singletonMap("k", 1));

        // The event name is followed by the map's own {key=value} text.
        assertTrue(logs("Omega").contains("g_evt {k=1}"));
    }

    @Test
    public void cardCaptureEventIsRecordedWithItsId() {
        EventTracker.track(EventTracker.SHANNON_SDK_INIT);

        // The tracked constant is logged under SafetyGod as an eventid entry, with only the map in
        // the message.
        assertTrue(logs("SafetyGod").contains("{eventid=101010}"));
    }
}
