/*
 * Checks the order-selector events as they are written by the analytics stub, which logs under the
 * "Omega" tag. The events helper keeps only messages that start with the shared event prefix, so
 * other log lines are ignored.
 */
package qk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The order-selector events, as they reach the analytics SDK. */
@RunWith(RobolectricTestRunner.class)
public class OrderSelectorReporterTest {

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            if (item.msg.startsWith("hh_choose_order")) {
                events.add(item.msg);
            }
        }
        return events;
    }

    @Test
    public void eventsCarryTheirParamsAndRefreshNone() {
        OrderSelectorReporter.reportCardSwitch("s1", null, 2);
        OrderSelectorReporter.reportRefresh();
        List<String> events = events();
        assertEquals(2, events.size());
        String cardSwitch = events.get(0);
        assertEquals(true, cardSwitch.startsWith("hh_choose_order_card_sw "));
        // A null order id is written as the text "null", and the page param is a fixed page name.
        assertEquals(true, cardSwitch.contains("session_id=s1") && cardSwitch.contains("order_id=null")
                && cardSwitch.contains("module=2") && cardSwitch.contains("page=选单大厅"));
        // A refresh has no params, so it is written as the event name followed by an empty map.
        assertEquals("hh_choose_order_refresh_ck {}", events.get(1));
    }
}
