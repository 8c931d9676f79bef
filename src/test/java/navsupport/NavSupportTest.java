/*
 * Checks three support pieces. ProviderLoader supplies defaults when no provider is registered,
 * and Tracker delivers events to a sink that logs under the "Omega" tag. ListenerHolder forwards
 * start, seek and stop queries to the one listener it holds. ListenerHolder is static, so the last
 * test clears it, and no listener is left for later tests.
 */
package navsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavSupportTest {

    @Test
    public void providerLoaderFallsBackWhenNothingIsRegistered() {
        Context context = RuntimeEnvironment.getApplication();
        ProviderLoader loader = new ProviderLoader();
        // With nothing registered, the fallback says content is downloaded, the version is -1 and
        // there is no activity hook.
        assertTrue(loader.getDownloadProvider().isDownloaded(context));
        assertEquals(-1, loader.getVersion());
        assertNull(loader.getActivityHook());
    }

    @Test
    public void trackerSendsThroughTheRegisteredSink() {
        ShadowLog.clear();
        Tracker.getInstance().track(RuntimeEnvironment.getApplication(), 2, "nav_evt", 7, "lbl",
                Collections.singletonMap("k", "v"));
        // The sink writes the event name first, then the label and each param as key=value pairs.
        String omega = ShadowLog.getLogsForTag("Omega").get(0).msg;
        assertTrue(omega, omega.startsWith("nav_evt") && omega.contains("label=lbl") && omega.contains("k=v"));

        ShadowLog.clear();
        // With a null context the event is dropped before it reaches the sink, so nothing is
        // logged.
        Tracker.getInstance().track(null, 2, "dropped", 7, "lbl", null);
        assertTrue(ShadowLog.getLogsForTag("Omega").isEmpty());
    }

    @Test
    public void listenerHolderDispatchesOnlyToALiveListener() {
        final List<Long> seeks = new ArrayList<>();
        ListenerHolder.Listener listener = new ListenerHolder.Listener() {
            @Override
            public void onStart() {
                seeks.add(-1L);
            }

            @Override
            public boolean canStop() {
                return true;
            }

            @Override
            public void seekTo(long ts) {
                seeks.add(ts);
            }
        };
        ListenerHolder.setListener(listener);
        ListenerHolder.dispatchStart();
        // setPosition and resetPosition both end in seekTo, the reset with 0. With the start
        // marker this gives -1, 42, 0.
        ListenerHolder.setPosition(42);
        ListenerHolder.resetPosition();
        assertTrue(ListenerHolder.canStop());
        assertEquals(List.of(-1L, 42L, 0L), seeks);

        ListenerHolder.setListener(null);
        // With no listener held, canStop answers false instead of throwing.
        assertFalse(ListenerHolder.canStop());
    }
}
