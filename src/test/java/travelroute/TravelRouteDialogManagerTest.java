/*
 * Tests TravelRouteDialogManager's static entry points. requestRoute shows the shared loading
 * indicator, queries the route through DriverApiServer and hides the indicator again; then it
 * either shows the server's error message as a toast or opens TravelRouteDialogFragment over the
 * front activity, and dismissDialog closes it. Loading ending marks the point where the response
 * has been handled, so tests wait on that and then idle the main looper for the dialog's fragment
 * work.
 */
package travelroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.LoadingManager;
import com.didi.sdk.foundation.net.DriverApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ol.TravelRouteDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class TravelRouteDialogManagerTest {
    @Rule
    public final DriverApiServer server = new DriverApiServer();

    void awaitLoadingEnd() throws InterruptedException {
        // The loading indicator goes away once the response is handled, so this is the completion
        // signal for requestRoute.
        DriverApiServer.await(() -> !LoadingManager.getInstance().isShowing());
    }

    @Test
    public void requestRouteShowsLoadingThenTheServerMessage() throws Exception {
        // An empty trip id sends nothing and never shows loading.
        TravelRouteDialogManager.requestRoute("");
        assertFalse(LoadingManager.getInstance().isShowing());

        server.answer = "{\"errno\":2,\"errmsg\":\"Trip ended\"}";
        TravelRouteDialogManager.requestRoute("t9");
        assertTrue(LoadingManager.getInstance().isShowing());
        awaitLoadingEnd();
        assertEquals("Trip ended", ShadowToast.getTextOfLatestToast());
        // Only the "t9" call reached the server.
        assertEquals(1, server.requests.size());
    }

    @Test
    public void routeWithoutAFrontActivityShowsNoDialog() throws Exception {
        server.answer = "{\"errno\":0,\"route_dialog\":{\"title\":\"Via ring road\"}}";
        // No activity is built in this test, so there is no front activity: the manager logs
        // "topActivity is illegal" and shows nothing, and errno 0 means no toast either.
        TravelRouteDialogManager.requestRoute("t9");
        awaitLoadingEnd();
        assertNull(ShadowToast.getTextOfLatestToast());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TravelRouteDialogManager.TAG)) {
            logged |= item.msg.contains("topActivity is illegal");
        }
        assertTrue(logged);
        TravelRouteDialogManager.dismissDialog();
    }

    @Test
    public void routeOpensTheDialogOverTheFrontActivityUntilDismissed() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        server.answer = "{\"errno\":0,\"route_dialog\":{\"title\":\"Via ring road\"}}";
        TravelRouteDialogManager.requestRoute("t9");
        awaitLoadingEnd();
        // The dialog is added through a fragment transaction run on the main looper; idling it
        // makes the fragment findable by its tag.
        ShadowLooper.idleMainLooper();
        TravelRouteDialogFragment dialog = (TravelRouteDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TravelRouteDialogFragment.TAG);
        assertTrue(dialog.isShowing());
        // The dialog title comes from route_dialog.title in the answer.
        assertEquals("Via ring road", org.robolectric.Shadows.shadowOf((android.app.AlertDialog) dialog.getDialog()).getTitle().toString());

        // a second answer while it shows opens no second dialog
        TravelRouteDialogManager.requestRoute("t9");
        awaitLoadingEnd();
        ShadowLooper.idleMainLooper();
        // A single fragment in the manager shows the second answer did not stack another dialog.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        TravelRouteDialogManager.dismissDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
