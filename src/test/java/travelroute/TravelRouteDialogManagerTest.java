package travelroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.LoadingManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import ol.TravelRouteDialogFragment;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TravelRouteDialogManagerTest {
    HttpServer server;
    volatile String answer;
    volatile int served;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            served++;
        });
        server.start();
        System.setProperty("netrequest.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        System.clearProperty("netrequest.baseUrl");
        server.stop(0);
    }

    void awaitLoadingEnd() throws InterruptedException {
        for (int i = 0; i < 250 && LoadingManager.getInstance().isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void requestRouteShowsLoadingThenTheServerMessage() throws Exception {
        TravelRouteDialogManager.requestRoute("");
        assertFalse(LoadingManager.getInstance().isShowing());

        answer = "{\"errno\":2,\"errmsg\":\"Trip ended\"}";
        TravelRouteDialogManager.requestRoute("t9");
        assertTrue(LoadingManager.getInstance().isShowing());
        awaitLoadingEnd();
        assertEquals("Trip ended", ShadowToast.getTextOfLatestToast());
        assertEquals(1, served);
    }

    @Test
    public void routeWithoutAFrontActivityShowsNoDialog() throws Exception {
        answer = "{\"errno\":0,\"route_dialog\":{\"title\":\"Via ring road\"}}";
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
        answer = "{\"errno\":0,\"route_dialog\":{\"title\":\"Via ring road\"}}";
        TravelRouteDialogManager.requestRoute("t9");
        awaitLoadingEnd();
        ShadowLooper.idleMainLooper();
        TravelRouteDialogFragment dialog = (TravelRouteDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TravelRouteDialogFragment.TAG);
        assertTrue(dialog.isShowing());
        assertEquals("Via ring road", org.robolectric.Shadows.shadowOf((android.app.AlertDialog) dialog.getDialog()).getTitle().toString());

        // a second answer while it shows opens no second dialog
        TravelRouteDialogManager.requestRoute("t9");
        awaitLoadingEnd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        TravelRouteDialogManager.dismissDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
