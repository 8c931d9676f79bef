/*
 * Tests the top push message view. bindData shows the title, logs an exposure event when an
 * exposure id is set, and schedules the view's own dismissal. A click with a click id logs two
 * events and hides the view. Events are checked by reading logged lines rather than by replacing
 * the reporter.
 */
package com.didi.sdk.business.core.home.component.widgets.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTopPushMsgViewTest {

    /**
     * True if any line logged under this tag starts with the event name; order and count are not
     * checked.
     */
    private static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            if (item.msg.startsWith(event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bindDataShowsTitleReportsExposureAndDismissesWithinFiveSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeTopPushMsgView view = new HomeTopPushMsgView(activity);
        activity.setContentView(view);
        HomeCenterDialogModel data = new HomeCenterDialogModel();
        data.setTitle("new order");
        // Eight seconds are asked for, but the view caps the time shown.
        data.setShowDurationSeconds(8);
        data.setExposureId("ex_1");

        view.bindData(data);

        assertEquals("new order", ((TextView) view.findViewById(R.id.tv_invite_title)).getText().toString());
        assertTrue(logged("exposure_report"));
        // A duration of 8 is capped at 5 s: the dismiss runs then.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // After 4 s the dismiss has not run yet.
        assertEquals(View.VISIBLE, view.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The clock now stands at 6 s, past the 5 s cap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void clickWithIdReportsAndHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeTopPushMsgView view = new HomeTopPushMsgView(activity);
        activity.setContentView(view);
        HomeCenterDialogModel data = new HomeCenterDialogModel();
        data.setTitle("t");
        data.setClickId("ck_1");
        view.bindData(data);

        // The click is on the view itself, not on a child.
        view.performClick();

        assertTrue(logged("hh_msg_push_ck"));
        assertTrue(logged("click_report"));
        // The click hides the view at once, without waiting for the timer.
        assertEquals(View.GONE, view.getVisibility());
    }
}
