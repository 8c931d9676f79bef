/*
 * Tests assorted driver-app helpers against Robolectric shadows, a config cache loaded from JSON,
 * and shared singletons. The singletons include the audio record cache manager, the order cache
 * and the recover-report storage, and tests clear or reset them before use. Timers are driven by
 * advancing the main looper clock. Results are read back through tracked events on the tracking
 * log tag, through stored preferences, or through view layout params.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import com.didi.sdk.business.api.LogHelper2;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingCacheManager;
import com.peltelin.driver.app.third.log.LogInitHelper;
import com.peltelin.driver.order_serving.ServingOmegaUtil;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.model.RecordInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.other.privacy.PrivacyManager;
import com.peltelin.driver.other.recoverreport.RecoverReportManager;
import com.peltelin.driver.other.recoverreport.RecoverReportStorage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The peltelin helpers: privacy hooks, log init, audio cache, recovery report, tracking, memory watch. */
@RunWith(RobolectricTestRunner.class)
public class PeltelinUtilTest {

    /**
     * Matches the event id followed by a space, so an id that is only a prefix of another id isn't
     * counted.
     */
    private static long events(String eventId) {
        return ShadowLog.getLogsForTag("Omega").stream()
                .filter(item -> item.type == Log.INFO && item.msg.startsWith(eventId + " ")).count();
    }

    @Test
    public void hostAddressIsHiddenUntilPrivacyIsAccepted() throws Exception {
        InetAddress address = InetAddress.getByAddress(new byte[]{10, 0, 0, 7});
        PrivacyManager.getInstance().setPrivacyAllowed(false);
        // While privacy is not accepted, the hooks hide the address: the host string is empty and
        // the raw byte array has length 0.
        assertEquals("", HookUtil.getHostAddress(address));
        assertEquals(0, HookUtil.getAddress(address).length);
        PrivacyManager.getInstance().setPrivacyAllowed(true);
        assertEquals("10.0.0.7", HookUtil.getHostAddress(address));

        Context app = RuntimeEnvironment.getApplication();
        assertNotNull(HookUtil.getSystemService2(app, Context.ACTIVITY_SERVICE));
        assertEquals("", HookUtil.getSSID());
        // Exactly one privacy report event is expected from these hook calls.
        assertEquals(1, events("tech_kf_privacy_report"));
    }

    @Test
    public void logInitGivesCrashReportsWithTheCause() {
        LogInitHelper.init(RuntimeEnvironment.getApplication());
        // The crash message provider is a function, invoked here with a nested exception. The
        // report must carry both the outer message and the cause's message.
        String report = LogHelper2.getInstance().getConfig().crashMessageProvider
                .invoke(new IllegalStateException("outer", new RuntimeException("inner cause")));
        assertTrue(report.contains("outer"));
        assertTrue(report.contains("inner cause"));
    }

    @Test
    public void extendedRecordingCountsDownAndEnds() {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        order.mRecordInfo = new RecordInfo(RecordInfo.FLAG_RECORDING);
        // The manager is a shared singleton, so its cache is cleared first to keep other tests'
        // orders out.
        AudioRecordServingCacheManager.INSTANCE.clearTotalRecordCache();
        // An order whose record info is flagged as recording becomes a valid record order, so its
        // id is listed.
        AudioRecordServingCacheManager.INSTANCE.initFromOrderList(new ArrayList<>(Arrays.asList(order)));
        assertEquals("o1", AudioRecordServingCacheManager.INSTANCE.getValidRecordOrderIds());

        // the server extends o2 by 30 s; o1 has no extension and stays
        AudioRecordServingCacheManager.INSTANCE.updateSelteVioByDmc("o2", "p", 30L);
        // The extension for o2 is 30 s, and it becomes the minimum extend duration.
        assertEquals(30L, AudioRecordServingCacheManager.INSTANCE.getMinExtendDuration());
        // a shorter server value never shortens it
        AudioRecordServingCacheManager.INSTANCE.updateSelteVioByDmc("o2", "p", 10L);
        assertEquals(30L, AudioRecordServingCacheManager.INSTANCE.getMinExtendDuration());

        // Advancing 31 s passes o2's 30 s extension, so o2 leaves the cache while o1, which has no
        // extension, stays.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals("o1", AudioRecordServingCacheManager.INSTANCE.getValidRecordOrderIds());
        assertTrue(!AudioRecordServingCacheManager.INSTANCE.getAllRecordCache().containsKey("o2"));
    }

    @Test
    public void configuredExtensionInMillisCountsInSeconds() {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o4";
        order.mRecordInfo = new RecordInfo(RecordInfo.FLAG_RECORDING);
        AudioRecordServingCacheManager.INSTANCE.clearTotalRecordCache();
        // The delay durations are given in milliseconds, and the cached duration is read in
        // seconds: 30 000 ms gives 30.
        AudioRecordServingCacheManager.INSTANCE.initNoCarpoolRecordDelayDuration(30_000L, 60_000L);
        AudioRecordServingCacheManager.INSTANCE.initFromOrderList(new ArrayList<>(Arrays.asList(order)));
        AudioRecordServingCacheManager.INSTANCE.initRecordCacheDelayDuration("o4", 0L, false);
        assertEquals(30L, AudioRecordServingCacheManager.INSTANCE.getAllRecordCache().get("o4").getDuration());
    }

    @Test
    public void recordStartWaitsForVoiceCollectToFinish() throws Exception {
        // Turns on the voice-collect check toggle through the loaded config cache.
        Apollo.loadCache(new JSONObject("{\"hhdriver_voice_collect_check_logic_control\":{\"allow\":true}}"));
        AudioRecordServingCacheManager.INSTANCE.clearTotalRecordCache();
        // Simulates a voice collection that is still recording, so the record start for o3 is
        // deferred.
        jalnovel.JalnoVelAudioRecorder.setRecording(true);
        AudioRecordServingCacheManager.INSTANCE.updateSelteVioByDmc("o3", "p", 20L);
        // the start is deferred: no countdown runs while the voice collect records
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        // After 25 s, which is more than o3's 20 s, o3 is still cached and one check event was
        // logged. This shows the countdown hasn't started.
        assertTrue(AudioRecordServingCacheManager.INSTANCE.getAllRecordCache().containsKey("o3"));
        assertEquals(1, events("tech_voice_collect_check"));

        // Ending the recording logs the second check event at once and starts o3's 20 s countdown,
        // which 21 s of idling then completes.
        jalnovel.JalnoVelAudioRecorder.setRecording(false);
        assertEquals(2, events("tech_voice_collect_check"));
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertTrue(!AudioRecordServingCacheManager.INSTANCE.getAllRecordCache().containsKey("o3"));
    }

    @Test
    public void recoverReportKeepsServedOrdersAndReportsThem() throws Exception {
        Apollo.loadCache(new JSONObject("{\"hhdriver_recover_report\":{\"allow\":true}}"));
        NOrderInfo a = new NOrderInfo();
        a.mOrderId = "a";
        a.mTravelId = "t1";
        NOrderInfo b = new NOrderInfo();
        b.mOrderId = "b";
        // Orders a and b are active, with a as the current order, so its travel id t1 is stored.
        OrderCache.getInstance().setActiveOrders(Arrays.asList(a, b), a);
        // Starts from empty stored ids so the joined result is fully known.
        RecoverReportStorage.INSTANCE.setOids("");
        RecoverReportManager.updateCacheByIntoCharge();
        assertEquals("a,b", RecoverReportStorage.INSTANCE.getOids());
        assertEquals("t1", RecoverReportStorage.INSTANCE.getTravelId());

        // same travel: only new ids are appended
        NOrderInfo c = new NOrderInfo();
        c.mOrderId = "c";
        // The travel is unchanged: b is already stored and only c is appended, which gives "a,b,c"
        // without a duplicate b.
        OrderCache.getInstance().setActiveOrders(Arrays.asList(b, c), a);
        RecoverReportManager.updateCacheByIntoCharge();
        assertEquals("a,b,c", RecoverReportStorage.INSTANCE.getOids());

        // Reporting the last kill emits one terminate event from the stored data.
        RecoverReportManager.reportLastKill();
        assertEquals(1, events("hh_driver_terminate_app_bt"));
    }

    @Test
    public void trackersSendTheirEvents() {
        // A null result is still tracked as one request-result event.
        DriverTracker.logRequestResult("svc", null);
        ServingOmegaUtil.trackTripDrunkCardShow("o1");
        assertEquals(1, events("hh_driver_common_service_request_result_en"));
        assertEquals(1, events("hh_trip_drunkcard_sw"));
    }

    @Test
    public void memoryWatchReportsEachInterval() throws Exception {
        // With a 2 s polling interval, 5 s of idling fires at 2 s and 4 s, which gives 2 events. A
        // report at start as well would make it 3.
        Apollo.loadCache(new JSONObject(
                "{\"hhdriver_memory_detect_toggle\":{\"allow\":true,\"params\":{\"polling_interval_time\":2}}}"));
        MemoryDetectManager.startTimer();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        MemoryDetectManager.cancelTimer();
        assertEquals(2, events("tech_hh_app_memory_state_bt"));
    }

    @Test
    public void notificationPermissionIsAskedAgainOnlyAfterThirtyDays() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Apollo.loadCache(new JSONObject("{\"hhdriver_notification_permission_switch\":{\"allow\":true}}"));
        // Notifications are disabled so the request path runs and stores the denial time.
        org.robolectric.Shadows.shadowOf((android.app.NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        android.content.SharedPreferences prefs =
                app.getSharedPreferences("permission_storage_control", Context.MODE_PRIVATE);
        NotificationPermissionManager.requestNotificationPermission();
        long deniedAt = prefs.getLong("notification_local_time", 0L);
        assertTrue(deniedAt > 0);
        // within 30 days no new request is made, so the stored time stays
        prefs.edit().putLong("notification_local_time", deniedAt - 1000L).commit();
        NotificationPermissionManager.requestNotificationPermission();
        assertEquals(deniedAt - 1000L, prefs.getLong("notification_local_time", 0L));
    }

    @Test
    public void channelFileHoldsTheManifestChannel() {
        // The file is written from the manifest channel and read back as "official".
        AppSupportUtils.writeChannelFile();
        assertEquals("official", AppSupportUtils.readChannel());
    }

    @Test
    public void sizeSettersResizeTheViewNotItsParent() {
        Context app = RuntimeEnvironment.getApplication();
        android.widget.LinearLayout parent = new android.widget.LinearLayout(app);
        parent.setLayoutParams(new android.widget.FrameLayout.LayoutParams(300, 300));
        android.widget.TextView text = new android.widget.TextView(app);
        parent.addView(text, new android.widget.LinearLayout.LayoutParams(10, 10));
        // Width 40 and height 50 go into the view's own LinearLayout params. The parent's 300
        // stays and the params type is kept.
        assertTrue(ScreenAdapter.setSize(text, 40, 50));
        assertTrue(ScreenAdapter.setDesignedWidth(text, android.R.dimen.app_icon_size));
        assertEquals(300, parent.getLayoutParams().width);
        assertEquals(50, text.getLayoutParams().height);
        assertTrue(text.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams);
    }

    @Test
    public void utilitiesAndModels() throws Exception {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // dipToPx rounds dp times density plus 0.5 down, so 3 dp at density 1.5 gives (int) 5.0 =
        // 5.
        assertEquals((int) (3 * density + 0.5f), ScreenAdapter.dipToPx(3));
        // An unknown key resolves to null, and resolves to a URL only after a URL for it is
        // registered with the provider.
        assertEquals(null, UrlUtil.resolveUrl("unknown_url_key"));
        com.didi.sdk.business.api.BusinessApiManager.getInstance().getUrlProvider().putUrl("help", "https://h");
        assertEquals("https://h", UrlUtil.resolveUrl("help"));

        // Parses into the raw response class, so data is untyped and only checked for presence.
        com.peltelin.driver.home.model.HomeResponse<?> home = new com.google.gson.Gson().fromJson(
                "{\"errno\":0,\"data\":{\"a\":1}}", com.peltelin.driver.home.model.HomeResponse.class);
        assertEquals(0, home.errno);
        assertNotNull(home.data);
    }
}
