/*
 * Groups unrelated checks. Notifier sends one package-scoped broadcast per scene, and
 * PassengerLocationMock cycles a fixed list of points. ServiceFinder finds the registered AppLog
 * service, and SignPresenter's sign flow runs from a missing server answer to an opened page. The
 * sign test sets a static server answer and user session and clears both in finally, so later
 * tests start without them.
 */
package notifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.sdk.business.api.UserSession;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.sign.SignModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.SignCallback;
import dispatch.SceneDispatcher;
import location.RoutePoint;
import logapi.AppLog;
import mock.PassengerLocationMock;
import sign.SignPresenter;
import spiloader.ServiceFinder;

@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void notifierBroadcastsEachSceneToOwnPackage() {
        // Each scene becomes one broadcast, in list order, addressed to the app's own package with
        // the scene name in an extra.
        assertTrue(Notifier.notifyPackages(app, Arrays.asList("home", "order")));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        assertEquals(app.getPackageName(), sent.get(0).getPackage());
        assertEquals("order", sent.get(1).getStringExtra(SceneDispatcher.EXTRA_SCENE));
        // an empty list still dispatches, but nothing is sent
        assertFalse(Notifier.notifyPackages(app, null));
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void mockCyclesThroughVehiclePoints() {
        PassengerLocationMock mock = new PassengerLocationMock();
        RoutePoint first = mock.nextLocation();
        // After seven points the mock wraps around, so the eighth call returns the first point
        // again.
        for (int i = 0; i < 6; i++) {
            mock.nextLocation();
        }
        RoutePoint eighth = mock.nextLocation();
        assertEquals(first.latitude, eighth.latitude, 0);
        assertEquals("gps", eighth.provider);
        assertEquals(1, mock.getPassengers().size());
        // The same list instance comes back on each call, holding one passenger.
        assertTrue(mock.getPassengers() == mock.getPassengers());
    }

    @Test
    public void appLogProviderIsRegistered() {
        // The registered AppLog writes to the Android log under the tag it is given.
        AppLog log = ServiceFinder.load(AppLog.class).get();
        log.log("MiscJobsTest", "hello");
        assertEquals("hello", ShadowLog.getLogsForTag("MiscJobsTest").get(0).msg);
    }

    @Test
    public void signOpensPageOnceAndReportsFailures() {
        List<String> events = new ArrayList<>();
        SignCallback callback = new SignCallback() {
            @Override
            public void onWebOpened(int channel) {
                events.add("opened " + channel);
            }

            @Override
            public void onWebReturned(int channel) {
                events.add("returned " + channel);
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        };
        SignPresenter presenter = new SignPresenter(app);
        // With no server answer, startSign reports error -1 and leaves signed false.
        presenter.startSign(new SignParam(), callback);
        assertEquals(Arrays.asList("error -1"), events);
        assertFalse(presenter.signed);

        SignResult answer = new SignResult();
        answer.signUrl = "https://sign.example/page?a=1";
        SignModel.setServerAnswer(answer);
        // the page's token is the session's, set at sign-in
        UserSession.getInstance().signIn("u1", "tok-5", null, null, null);
        try {
            presenter.startSign(new SignParam(), callback);
        } finally {
            SignModel.setServerAnswer(null);
            UserSession.getInstance().signOut();
        }
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The channel id is appended with "&" because the sign URL already has a query.
        assertTrue(opened.getDataString().contains("&channelId=6019602014086021"));
        // The token extra comes from the signed-in session, not from the sign param.
        assertEquals("tok-5", opened.getStringExtra("token"));
        presenter.resetState();
        // A second resetState adds nothing, so the page's return is reported once, with the same
        // channel as the opening.
        presenter.resetState();
        assertEquals(Arrays.asList("error -1", "opened 183", "returned 183"), events);
    }
}
