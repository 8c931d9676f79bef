/*
 * Binds state-detection rows through a one-item multitype adapter, the way a list would, and
 * checks their text, buttons, navigation and tracking. The filled and outlined button binders open
 * the button's URL in the hybrid page, log a show event on bind and log a click event on tap. The
 * notice binder instead starts a detection on tap and passes the row position to its callback when
 * the detection succeeds. Tracking is checked by scanning log lines under the tracking tag, and
 * navigation by reading started activities from the application shadow.
 */
package fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.api.UserSession;
import com.didi.sdk.foundation.hybrid.view.HybridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import am.RalbeRaItem;
import km.RalbeRaItemViewBinder;
import kotlin.Unit;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import ph.DetectManager;

/** State-detection rows bound through a multitype adapter, as a list binds them. */
@RunWith(RobolectricTestRunner.class)
public class StateDetectionRowsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates and binds one holder the way RecyclerView would, using the view type the adapter
     * assigns to the registered item class at position 0.
     */
    private RecyclerView.ViewHolder bind(ItemViewBinder<RalbeRaItem.Item, ?> binder, RalbeRaItem.Item item) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(Collections.singletonList(item));
        adapter.register(RalbeRaItem.Item.class, binder);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder;
    }

    private static TextView view(RecyclerView.ViewHolder holder, int id) {
        return holder.itemView.findViewById(id);
    }

    /**
     * The log message is matched by prefix, so the event id alone is enough and its parameters can
     * be ignored.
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
    public void filledButtonOpensItsUrlAndTracksShowAndClick() {
        RecyclerView.ViewHolder holder = bind(new StrongButtonAdapter(app), new RalbeRaItem.Item("7", "c7",
                "GPS", "GPS is off", new RalbeRaItem.Button("Turn on", "https://help.example/gps")));
        TextView button = view(holder, com.peltelin.driver.R.id.bt_setting);
        assertEquals("GPS", view(holder, com.peltelin.driver.R.id.tx_title).getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Turn on", button.getText().toString());
        // The show event is logged during binding, before any click.
        assertTrue(logged("hh_state_detection_item_sw"));
        button.performClick();
        // The binder was given the application as its context, so the started intent is read from
        // the application shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://help.example/gps", started.getStringExtra("url"));
        assertTrue(logged("hh_state_detection_item_ck"));
    }

    @Test
    public void outlinedButtonSkipsAnEmptyUrlAndHidesWithoutText() {
        RecyclerView.ViewHolder holder = bind(new StrokeButtonAdapter(app), new RalbeRaItem.Item("8", "c8",
                "Net", "Network {weak}", new RalbeRaItem.Button("Check", "")));
        // Braces around a word in the content are removed when the text is shown.
        assertEquals("Network weak", view(holder, com.peltelin.driver.R.id.tx_content).getText().toString());
        view(holder, com.peltelin.driver.R.id.bt_setting).performClick();
        // An empty URL starts no activity, yet the click is still tracked.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(logged("hh_state_detection_item_ck"));

        RecyclerView.ViewHolder bare = bind(new StrokeButtonAdapter(app), new RalbeRaItem.Item("9", "c9",
                "Net", "ok", null));
        // A row with no button hides the button view entirely.
        assertEquals(View.GONE, view(bare, com.peltelin.driver.R.id.bt_setting).getVisibility());
    }

    @Test
    public void noticeRowReportsItsPositionOnceDetectionSucceeds() {
        List<Integer> positions = new ArrayList<>();
        RalbeRaItemViewBinder binder = new RalbeRaItemViewBinder(position -> {
            positions.add(position);
            return Unit.INSTANCE;
        });
        RecyclerView.ViewHolder holder = bind(binder, new RalbeRaItem.Item("1", "c1", "Camera", "blocked",
                new RalbeRaItem.Button("Check", null)));
        // While signed out, a tap followed by a detection success reports the row's position once
        // and shows the success toast.
        UserSession.getInstance().signOut();
        view(holder, com.peltelin.driver.R.id.bt_setting).performClick();
        DetectManager.getInstance().notifySuccess(null);
        assertEquals(1, positions.size());
        assertEquals("Detection passed", ShadowToast.getTextOfLatestToast());

        // While signed in, the same tap and success add no position, so the list stays at one.
        UserSession.getInstance().signIn("u", "token", null, null, null);
        view(holder, com.peltelin.driver.R.id.bt_setting).performClick();
        DetectManager.getInstance().notifySuccess(null);
        assertEquals(1, positions.size());
        // The session is a singleton, so signing out here keeps later tests from starting signed
        // in.
        UserSession.getInstance().signOut();
    }

    @Test
    public void repeatedTapsReportOncePerDetectionSuccess() {
        List<Integer> positions = new ArrayList<>();
        RalbeRaItemViewBinder binder = new RalbeRaItemViewBinder(position -> {
            positions.add(position);
            return Unit.INSTANCE;
        });
        View button = view(bind(binder, new RalbeRaItem.Item("1", "c1", "Camera", "blocked",
                new RalbeRaItem.Button("Check", null))), com.peltelin.driver.R.id.bt_setting);
        // The session is signed out first, so taps take the reporting path.
        UserSession.getInstance().signOut();
        button.performClick();
        // Two taps before one success still give one report, so taps do not stack pending reports.
        button.performClick();
        DetectManager.getInstance().notifySuccess(null);
        assertEquals(1, positions.size());
        // After a success, a new tap sets up another report, which brings the count to two.
        button.performClick();
        DetectManager.getInstance().notifySuccess(null);
        assertEquals(2, positions.size());
    }
}
