/*
 * Checks the app's implementations of the host business APIs as ServiceFinder.load returns them.
 * These cover activity routing, device and network config, home messages, page jumps, agreements,
 * security reports, the login response handler, thread pools, navigation and page tracking.
 * Effects are observed through Robolectric shadows (started intents, dialogs, log lines). They are
 * also observed through DriverApiServer, a JUnit rule whose answer field sets the reply and whose
 * queries list records each request.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.api.ActivityRouter;
import com.didi.sdk.business.api.AgreementApi;
import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.DeviceInfoApi;
import com.didi.sdk.business.api.HomeMsgApi;
import com.didi.sdk.business.api.NetConfigApi;
import com.didi.sdk.business.api.PageJumpApi;
import com.didi.sdk.business.api.PageTrackApi;
import com.didi.sdk.business.core.broadorder.view.BroadOrderActivity;
import com.didi.sdk.business.api.SecurityConfig;
import com.didi.sdk.business.api.SecurityService;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.business.core.setting.SettingsActivity;
import com.didi.sdk.foundation.hybrid.view.HybridActivity;
import com.didi.sdk.foundation.net.DriverApiServer;
import com.didi.nav.driving.sdk.navi.SelfNaviActivity;
import com.peltelin.driver.home.MainActivity;
import com.peltelin.driver.order_serving.OrderServingActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.driverapi.DriverApi;
import app.login.WeChatLoginHandler;
import app.threadpool.FixedPoolProvider;
import app.threadpool.SinglePoolProvider;
import auth.AuthSdkFacade;
import homemsg.HomeMsgCenter;
import spiloader.ServiceFinder;

/** The app/* providers, reached through the registry as the program reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AppDriverTest {

    /**
     * The Robolectric application serves as the context handed to providers and as the shadow that
     * records started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test gets a fresh DriverApiServer; its answer string is what the agreement signing
     * request receives.
     */
    @Rule
    public final DriverApiServer server = new DriverApiServer();

    @Test
    public void routerBuildsServingIntentAndContextReadsTopActivity() {
        ActivityRouter router = ServiceFinder.load(ActivityRouter.class).get();
        Bundle extras = new Bundle();
        extras.putString("from", "push");
        // The application context starts this intent, not an activity. Android therefore requires
        // FLAG_ACTIVITY_NEW_TASK, which is asserted along with the order id under params_oid.
        Intent intent = router.getOrderServingIntent(app, "o1", extras);
        assertEquals(OrderServingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("o1", intent.getStringExtra("params_oid"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        assertSame(app, BusinessApi.getInstance().getAppContext());
        // Setting up MainActivity makes it the current activity, so getCurrentActivity and the
        // foreground check both see this instance.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(router.isMainActivity(main));
        assertSame(main, BusinessApi.getInstance().getCurrentActivity());
        assertTrue(router.isForegroundBaseRawActivity(main));
    }

    @Test
    public void deviceInfoAndNetConfig() {
        DeviceInfoApi device = ServiceFinder.load(DeviceInfoApi.class).get();
        assertFalse(device.getDeviceId().isEmpty());
        // Two reads must match, so the device id stays stable across calls.
        assertEquals(device.getDeviceId(), device.getDeviceId());
        assertEquals(device.getLanguage(), device.getCurrentLanguage());

        NetConfigApi net = ServiceFinder.load(NetConfigApi.class).get();
        assertEquals("https://api.rideplatform.example/gulfstream/soter/v1", net.getSoterUrl());
        assertEquals(net.getLoginUrl(), net.getPassportLoginUrl());
        assertEquals("https://hd.rideplatform.example/d?", net.getHdUrl());
        // The app info string joins package name, version name and version code as
        // name/version(code).
        assertEquals("com.peltelin.driver/1.0.0(1)", device.getAppInfo());
    }

    @Test
    public void homeMessageIsPostedThenDismissed() {
        HomeMsgApi homeMsg = ServiceFinder.load(HomeMsgApi.class).get();
        // The posted message is the first in HomeMsgCenter. Its disappear time is its push time
        // plus 3600 seconds, one hour. Its button type and portal type are both 18.
        homeMsg.showMessage("m1", 3, 4, "title", "text", "src", "Go", "kfhxzdriver://home", true);
        HomeMsg msg = HomeMsgCenter.getMessages().get(0);
        assertEquals("m1", msg.mMsgId);
        assertEquals(msg.mPushTimeInSeconds + 3600L, msg.mDisappearTime);
        assertEquals(18, msg.mActionButton.mType);
        assertEquals(18, msg.mPortalType);

        // Dismissing with the same id and ints removes it even though the last argument differs
        // from the one shown.
        homeMsg.dismissMessage("m1", 3, 4, "other");
        assertTrue(HomeMsgCenter.getMessages().isEmpty());
    }

    @Test
    public void pageJumpOpensWebLinksInHybridAndKnowsAppSchemes() {
        PageJumpApi jump = ServiceFinder.load(PageJumpApi.class).get();
        // The scheme is upper case, so the web-link check must ignore case to route it to
        // HybridActivity with the given title.
        jump.jump("HTTPS://example.org/a", 2, "A");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("A", started.getStringExtra("title"));
        assertTrue(jump.isAppScheme("hhmvpdriver2"));
        assertFalse(jump.isAppScheme(null));
        // buildUri puts the internal app scheme in front of the path, and with a bundle the id
        // extra becomes the query string id=7.
        assertEquals("kfhxzdriver://home", jump.buildUri("home"));
        Bundle args = new Bundle();
        args.putString("id", "7");
        assertEquals("kfhxzdriver://order?id=7", jump.buildUri(null, "order", args));
        // an app link opens the screen its path names, else the main screen
        jump.jump(jump.buildUri("settings"), 1, null);
        assertEquals(SettingsActivity.class.getName(), screenOf(shadowOf(app).getNextStartedActivity()));
        // The path order/7 names no known screen, so the intent resolves to MainActivity.
        jump.openUri(jump.getInternalScheme() + "://order/7");
        assertEquals(MainActivity.class.getName(), screenOf(shadowOf(app).getNextStartedActivity()));
        // a malformed or unknown URI is logged, not thrown
        jump.openUri("::");
    }

    @Test
    public void agreementNotAgreedShowsDialogAndCancels() {
        // MainActivity is set up first so a current activity exists when the agreement is
        // requested.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> calls = new ArrayList<>();
        AgreementApi.Protocol protocol = new AgreementApi.Protocol();
        protocol.agreed = false;
        protocol.refuseButton = "No";
        ServiceFinder.load(AgreementApi.class).get().requestAgreement(protocol, callback(calls));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<android.view.View> found = new ArrayList<>();
        // The refuse button is found by the text the protocol supplied. Clicking it must record
        // onCancel after onShow and close the dialog.
        dialog.getWindow().getDecorView().findViewsWithText(found, "No", android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals("[show, cancel]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreedProtocolIsSignedSilentlyAgainstTheServer() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> calls = new ArrayList<>();
        AgreementApi.Protocol protocol = new AgreementApi.Protocol();
        protocol.agreed = true;
        protocol.scene = "home";
        protocol.docId = "d7";
        // The stub server replies errno 0, which the provider reports as success.
        server.answer = "{\"errno\":0,\"errmsg\":\"ok\"}";
        ServiceFinder.load(AgreementApi.class).get().requestAgreement(protocol, callback(calls));
        // The reply arrives asynchronously, so the test polls with DriverApiServer.await until a
        // callback is recorded.
        DriverApiServer.await(() -> !calls.isEmpty());
        assertEquals("[success]", calls.toString());
        // scene and docId reach the query as scene and doc_id, in that order.
        assertTrue(server.queries.get(0).startsWith("/dSignAgreement/index?scene=home&doc_id=d7"));
    }

    @Test
    public void securityReportsGoToTheSecuritySdk() {
        SecurityService security = ServiceFinder.load(SecurityService.class).get();
        // After init, each report is logged once under SecurityWrapper as COM followed by the
        // event and its id.
        security.init(new SecurityConfig(app, true));
        security.reportGrabOrder("p1");
        security.reportRefuseOrder("p2");
        security.getListener().logEvent("tap");
        assertEquals(1, logs("SecurityWrapper", "COM event_grab_order:p1"));
        assertEquals(1, logs("SecurityWrapper", "COM event_refuse_order:p2"));
        assertEquals(1, logs("SecurityWrapper", "COM tap"));
    }

    @Test
    public void weChatLoginAnswersTheCodeOrEmpty() {
        List<String> results = new ArrayList<>();
        new WeChatLoginHandler().login(app, results::add);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "c42";
        // An OK response answers with the code wrapped as JSON and finishes the activity passed
        // with it.
        AuthSdkFacade.onResp(resp, activity);
        assertEquals("{\"code\":\"c42\"}", results.get(0));
        assertTrue(activity.isFinishing());

        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        denied.code = "x";
        // A denial after the login has been answered repeats the earlier code, c42. Only after a
        // new login does a denial answer an empty code.
        AuthSdkFacade.onResp(denied, activity);
        assertEquals("{\"code\":\"c42\"}", results.get(1));
        new WeChatLoginHandler().login(app, results::add);
        AuthSdkFacade.onResp(denied, activity);
        assertEquals("{\"code\":\"\"}", results.get(2));
    }

    @Test
    public void poolsAreCachedPerTypeAndName() throws Exception {
        // Executors are cached by provider type and pool name. The same type and name share one
        // executor, and a different name or type gets another. An empty name maps to the same pool
        // as no name.
        ExecutorService a = new SinglePoolProvider().setPoolName("io").getExecutor();
        assertSame(a, new SinglePoolProvider().setPoolName("io").getExecutor());
        assertNotSame(a, new SinglePoolProvider().setPoolName("db").getExecutor());
        assertNotSame(a, new FixedPoolProvider().setPoolName("io").getExecutor());
        assertSame(new SinglePoolProvider().getExecutor(), new SinglePoolProvider().setPoolName("").getExecutor());
        // The single pool's threads carry the Omega-Single- prefix, checked by running one task on
        // it.
        assertTrue(a.submit(() -> Thread.currentThread().getName()).get().startsWith("Omega-Single-"));
    }

    @Test
    public void openNavigationStartsSelfNavigation() {
        // The started intent is found on the application's shadow, so openNavigation starts it
        // from the application context.
        DriverApi.openNavigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SelfNaviActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pageTrackerNamesVendorPagesAndReportsThem() {
        PageTrackApi tracker = ServiceFinder.load(PageTrackApi.class).get();
        BroadOrderActivity broadOrder = Robolectric.buildActivity(BroadOrderActivity.class).setup().get();
        // The tracker names BroadOrderActivity broad_order. trackPage then logs broad_order_sw,
        // and reportEvent joins page and event as home_msg_ck, each once under the Omega tag.
        assertEquals("broad_order", tracker.getPageName(broadOrder));
        tracker.trackPage(broadOrder);
        tracker.reportEvent("home", "msg_ck");
        assertEquals(1, ShadowLog.getLogsForTag("Omega").stream().filter(i -> i.msg.startsWith("broad_order_sw ")).count());
        assertEquals(1, ShadowLog.getLogsForTag("Omega").stream().filter(i -> i.msg.startsWith("home_msg_ck ")).count());
    }

    /**
     * Resolves the intent through the package manager and returns the class name of the activity
     * that would open it.
     */
    private String screenOf(Intent intent) {
        return app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    /**
     * Counts log lines under a tag whose message equals msg exactly, so a duplicate report counts
     * as 2.
     */
    private static long logs(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(i -> i.msg.equals(msg)).count();
    }

    /**
     * Records each callback as a word in call order, so a test compares the whole sequence as one
     * string such as [show, cancel].
     */
    private static AgreementApi.Callback callback(List<String> calls) {
        return new AgreementApi.Callback() {
            @Override
            public void onShow() {
                calls.add("show");
            }

            @Override
            public void onSuccess() {
                calls.add("success");
            }

            @Override
            public void onFailure() {
                calls.add("failure");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
    }
}
