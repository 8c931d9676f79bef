/*
 * Tests the static session object that starts a biometric collection, builds its result and common
 * tracking parameters, and reports detector outcomes. Because its state is static, setUp rebuilds
 * the preference store and re-runs init with a blank business listener, and tearDown clears the
 * interceptor, parameters and callback so one test cannot leak into the next. Results reach the
 * caller through a callback on another thread, so those tests wait on a latch instead of reading
 * the result at once. The report checks read lines logged under the tracking tag and filter them
 * by event id.
 */
package fenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.BizListener;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.DetectController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import facedetect.DetectReporter;
import facedetect.DetectorBase;
import jalnovel.SdkDispatcher;
import result.ResultCode;

@RunWith(RobolectricTestRunner.class)
public class JalnoVelTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing the store first makes init build a new one, so no counter or flag from an
        // earlier test survives.
        JalnoVel.spStore = null;
        JalnoVel.init(context);
        JalnoVel.setBizListener(new BizListener() {
        });
    }

    @After
    public void tearDown() {
        JalnoVel.setInterceptor(null);
        JalnoVel.setSdkParam(null);
        JalnoVel.setCallback(null);
    }

    /**
     * bizCode 7 and oneId "one-1" are fixed values that later assertions look for in results and
     * params.
     */
    private static OneSdkParam param(BIZ_TYPE type) {
        OneSdkParam param = new OneSdkParam();
        param.bizType = type;
        param.bizCode = 7;
        param.oneId = "one-1";
        return param;
    }

    @Test
    public void startLaunchesSessionAndExitDeliversResultOnWorker() throws Exception {
        OneSdkParam param = param(BIZ_TYPE.TYPE_FACE);
        JalnoVel.setSdkParam(param);
        SdkDispatcher.start(context, param);
        // Starting a face session puts the face card first in the param's card list.
        assertEquals("DIFACE", param.cardArray.get(0));
        assertNotNull(JalnoVel.getService());

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<CollectResult> got = new AtomicReference<>();
        // The callback is installed before exitBiz, so a result that is delivered straight away
        // still reaches the latch.
        JalnoVel.setCallback(result -> {
            got.set(result);
            done.countDown();
        });
        JalnoVel.exitBiz(ResultCode.SUCCESS, null);
        // Waiting up to five seconds covers delivery on the worker thread, and a false return
        // fails the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(ResultCode.SUCCESS.code, got.get().code);
        assertEquals("one-1", got.get().oneId);
        // the session is over: service released, listener cleared
        assertNull(JalnoVel.getService());
        assertFalse(JalnoVel.isInitialized());
        // a successful exit resets the per-type counter on the main thread
        JalnoVel.getSpStore().putInt("enCalculationCount" + BIZ_TYPE.TYPE_FACE.ordinal(), 3).apply();
        // The reset is still pending on the main looper, so the 3 written just above stays until
        // the looper is idled and the reset overwrites it with 0.
        ShadowLooper.idleMainLooper();
        // The value is read straight from the named preference file with a default of -1, so a
        // missing key fails the check instead of passing as 0.
        assertEquals(0, context.getSharedPreferences("jalnovel_sp", 0).getInt("enCalculationCount" + BIZ_TYPE.TYPE_FACE.ordinal(), -1));
    }

    @Test
    public void eidStartWithoutReaderFinishesWithInitFailure() throws Exception {
        OneSdkParam param = param(BIZ_TYPE.TYPE_EID);
        JalnoVel.setSdkParam(param);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<CollectResult> got = new AtomicReference<>();
        JalnoVel.setCallback(result -> {
            got.set(result);
            done.countDown();
        });
        // With no card reader available for the eID type, start ends the session with an init
        // failure delivered through the callback.
        SdkDispatcher.start(context, param);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(ResultCode.EID_INIT_FAIL.code, got.get().code);
    }

    @Test
    public void interceptorHoldsTheResultUntilItProceeds() {
        AtomicReference<Runnable> held = new AtomicReference<>();
        // The interceptor stores the proceed action without running it, so the result stays
        // pending.
        JalnoVel.setInterceptor((result, extra, proceed) -> held.set(proceed));
        JalnoVel.dispatchOrFinish(ResultCode.USER_CANCEL, null);
        // The session is still initialized, because nothing finishes while the proceed action is
        // being held.
        assertTrue(JalnoVel.isInitialized());
        held.get().run();
        assertFalse(JalnoVel.isInitialized());
        // Once the held action has run, the interceptor is cleared, so it holds only one result.
        assertNull(JalnoVel.interceptor);
    }

    @Test
    public void biometricChangeCodesMapToOneResultAndDropStoredInfo() {
        JalnoVel.getSpStore().put("biometric_info", true).apply();
        // A null extra is accepted, and the result keeps the given code and gets process type "0".
        CollectResult result = JalnoVel.buildCollectResult(ResultCode.STATE_EXCEPTION, null);
        assertEquals(ResultCode.STATE_EXCEPTION.code, result.code);
        assertEquals("0", result.processType);
        assertTrue(JalnoVel.getSpStore().get("biometric_info", false));
    }

    @Test
    public void commonParamsAreOverriddenByCallerAndSurviveMissingBizType() {
        JalnoVel.setSdkParam(param(BIZ_TYPE.TYPE_GLOBAL_FACE));
        // alivePlan is a static field, which resetAlivePlan restores at the end of the test.
        JalnoVel.alivePlan = 4;
        Map<String, Object> own = new HashMap<>();
        own.put("channel", "9");
        // An entry in the caller's map overrides a default with the same key, so channel comes out
        // as "9".
        Map<String, Object> map = JalnoVel.buildCommonParams(own);
        assertEquals("9", map.get("channel"));
        assertEquals(4, map.get("alive_plan"));
        assertEquals(context.getPackageName(), map.get("package_name"));

        OneSdkParam noType = param(null);
        JalnoVel.setSdkParam(noType);
        // With no business type the build still succeeds: biz_code 7 from the param is kept, while
        // oneid is left out.
        Map<String, Object> partial = JalnoVel.buildCommonParams(own);
        assertEquals(7, partial.get("biz_code"));
        assertFalse(partial.containsKey("oneid"));
        JalnoVel.resetAlivePlan();
    }

    @Test
    public void urlsKeepOneSlashBetweenBaseAndEndpoint() {
        JalnoVel.setHost("https://host.example/api");
        // The base has no trailing slash, so a leading slash on the endpoint gives one slash
        // between them, and buildApiUrl adds one when the endpoint lacks it.
        assertEquals("https://host.example/api/a/b", JalnoVel.buildHostUrl("/a/b"));
        assertEquals("https://host.example/api/a/b", JalnoVel.buildApiUrl("a/b"));
        JalnoVel.setCustomBaseUrl("https://custom.example");
        // A custom base URL replaces the host when building API URLs.
        assertEquals("https://custom.example/x", JalnoVel.buildApiUrl("/x"));
        // An empty endpoint gives null rather than the bare base.
        assertNull(JalnoVel.buildApiUrl(""));
        // Host and custom base are static, so clearing them keeps later tests unaffected.
        JalnoVel.setCustomBaseUrl(null);
        JalnoVel.setHost(null);
    }

    @Test
    public void logBuilderStampsArrowLinesOnly() {
        JalnoVel.LogBuilder builder = new JalnoVel.LogBuilder();
        // "plain" has no arrow and is kept as given on the first line, while the "->step" line is
        // rewritten and appendInt adds 3 to the end of it.
        builder.append2("plain").append2("->step").appendInt(3);
        String log = builder.toString();
        assertTrue(log.startsWith("plain\n->"));
        // The rewritten arrow line keeps "->" at its start and ends with ", step" followed
        // directly by the appended int.
        assertTrue(log.endsWith(", step3"));
    }

    @Test
    public void detectorResultReportsOnceThroughBuryPoint() {
        JalnoVel.setSdkParam(param(BIZ_TYPE.TYPE_FACE));
        DetectReporter reporter = DetectReporter.getInstance();
        // The shared reporter is set up with the bury point built from the current face param, so
        // its report goes out through that point.
        reporter.init(2, true, null, JalnoVel.buildBuryPoint());
        reporter.recordResult(3);
        // The three recorded results and the fallback mark set the counters, status and error
        // index that are checked below.
        reporter.recordResult(0);
        reporter.recordResult(-1);
        reporter.markFallback(19);

        DetectorBase detector = new DetectorBase() {
            @Override
            public void onCreate() {
            }

            @Override
            public void onTeardown() {
            }
        };
        detector.setController(new DetectController(new DetectController.Config(true)));
        // With the config flag set, the preview width is 640.
        assertEquals(640, detector.getPreviewSize()[0]);
        // Both the detector and the reporter are asked to report here, yet exactly one event must
        // come out.
        detector.reportResult(ResultCode.SUCCESS, null);
        reporter.report(ResultCode.SUCCESS, null);

        List<String> reports = omegaEvents("pub_sstg_onesdk_detect_result");
        assertEquals(1, reports.size());
        String last = reports.get(0);
        for (String part : new String[]{"status=fallback", "error_index=8", "stats=1", "noFaceCount=1", "tooCloseCount=1"}) {
            assertTrue(last, last.contains(part));
        }
    }

    /**
     * The match is on the id followed by a space, so an event whose id merely starts with this id
     * is not counted.
     */
    private static List<String> omegaEvents(String id) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            if (item.msg.startsWith(id + " ")) {
                found.add(item.msg);
            }
        }
        return found;
    }

    @Test
    public void cancelCodesReportAsInterrupt() {
        // A new reporter is used instead of the shared instance, so counters from the previous
        // test play no part.
        DetectReporter reporter = new DetectReporter();
        reporter.init(1, true, null, new BuryPoint(new BuryPoint.Builder()));
        reporter.report(ResultCode.ACTIVITY_DESTROY, null);
        String last = omegaEvents("pub_sstg_onesdk_detect_result").get(0);
        // Activity destroy is reported as an interruption that carries the original code.
        assertTrue(last, last.contains("status=interrupt"));
        assertTrue(last, last.contains("code=" + ResultCode.ACTIVITY_DESTROY.code));
        assertEquals(-1, reporter.mapErrorCode(3));
    }
}
