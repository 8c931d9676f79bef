/*
 * Covers shared parts of the location SDK: named thread dispatchers in
 * DLocationThreadDispatcherManager, validity checks on DLocation, class lookup, the plugin found
 * by ServiceFinder, and delegation in the Wi-Fi wrapper. The dispatcher test depends on a fixed
 * order: create, look up, post work, stop all, wait for the thread to end, then create again.
 */
package com.didichuxing.bigdata.dp.locsdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.ext.ClassExtKt;
import com.didichuxing.bigdata.dp.locsdk.common.ext.DLocationExtKt;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager;
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocSdkCommonTest {

    @Test
    public void dispatcherIsSharedPerNameAndStoppedByStopAll() throws Exception {
        IThreadDispatcher first = DLocationThreadDispatcherManager.INSTANCE.createDispatcher("loc-test");
        // Lookup by name returns the very instance that create made.
        assertSame(first, DLocationThreadDispatcherManager.INSTANCE.findDispatcher("loc-test"));
        CountDownLatch ran = new CountDownLatch(1);
        first.post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        DLocationThreadDispatcherManager.INSTANCE.stopAll();
        // After stopAll the thread must end within waitDead's polling window.
        assertFalse(waitDead((DLocationThreadDispatcher) first));
        // Once stopped, the name is free, so create builds a new dispatcher.
        assertNotSame(first, DLocationThreadDispatcherManager.INSTANCE.createDispatcher("loc-test"));
        // Stops the dispatcher created by the assertion above.
        DLocationThreadDispatcherManager.INSTANCE.stopAll();
    }

    /**
     * Polls isAlive up to 50 times at 20 ms intervals, about one second, then returns the final
     * state; true means the thread outlived the wait.
     */
    private static boolean waitDead(DLocationThreadDispatcher dispatcher) throws InterruptedException {
        for (int i = 0; i < 50 && dispatcher.isAlive(); i++) {
            Thread.sleep(20);
        }
        return dispatcher.isAlive();
    }

    @Test
    public void locationChecksRejectUnsetOutOfRangeAndNaN() {
        // Latitude -90 and longitude 180 lie on the bounds and are accepted, so the range check is
        // inclusive.
        assertTrue(DLocationExtKt.isLocationCorrect(new DLocation(-90.0, 180.0, 5f, 0f, 0f)));
        // A 0,0 point counts as unset and is rejected.
        assertFalse(DLocationExtKt.isLocationCorrect(new DLocation(0.0, 0.0, 5f, 0f, 0f)));
        assertFalse(DLocationExtKt.isLocationCorrect(new DLocation(91.0, 10.0, 5f, 0f, 0f)));
        // NaN in the fourth constructor argument is flagged by isNaNError.
        assertTrue(DLocationExtKt.isNaNError(new DLocation(1.0, 1.0, 5f, Float.NaN, 0f)));
        assertFalse(DLocationExtKt.isNaNError(new DLocation(1.0, 1.0, 5f, 0f, 0f)));
        assertTrue(ClassExtKt.isClassExists("android.telephony.cdma.CdmaCellLocation"));
        assertFalse(ClassExtKt.isClassExists("no.such.Clazz"));
    }

    @Test
    public void defaultPluginIsRegistered() {
        assertTrue(spiloader.ServiceFinder.load(com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin.class).get()
                instanceof com.didichuxing.bigdata.dp.locsdk.common.DefaultDLocationPlugin);
    }

    @Test
    public void wifiWrapperForwardsToSystemWifi() {
        WifiManagerWrapper wrapper = WifiManagerWrapper.getInstance();
        wrapper.init(RuntimeEnvironment.getApplication());
        // The public wrapper delegates to the v3 implementation, and under Robolectric the scan
        // list is empty.
        assertTrue(wrapper.getDelegate() instanceof com.didichuxing.bigdata.dp.locsdk.impl.v3.WifiManagerWrapper);
        assertTrue(wrapper.getScanResults().isEmpty());
        wrapper.getConnectionInfo();
    }
}
