/*
 * Exercises the VDR location helpers against the shared Robolectric application. The provider and
 * the log hub are singletons, so state set in one test carries over to the next; this is why the
 * logger is reset at the end.
 */
package vdr.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The VDR provider singleton, location permission and mode checks, model paths and the log hub. */
@RunWith(RobolectricTestRunner.class)
public class VdrSupportTest {

    @Test
    public void providerIsCreatedOnceAndPassesFixesWhileStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Handler handler = new Handler(Looper.getMainLooper());
        VdrLocationProvider provider = VdrLocationProvider.getInstance(app, handler, false);
        // The second call, with a null handler and the flag true, must return the instance the
        // first call created.
        assertSame(provider, VdrLocationProvider.getInstance(app, null, true));
        Location fix = new Location("gps");
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        provider.onSystemLocation(fix);
        // A fix that arrives before start is dropped, so getLocation stays null.
        assertNull(provider.getLocation());
        provider.start();
        // After start, the same fix comes through and its longitude of 114.3 is checked with zero
        // tolerance.
        provider.onSystemLocation(fix);
        assertEquals(114.3, provider.getLocation().longitude, 0);
        // reset drops the held location, so getLocation is null again.
        provider.reset();
        assertNull(provider.getLocation());
    }

    @Test
    public void locationUsableNeedsPermissionAndModeOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 3 is LOCATION_MODE_HIGH_ACCURACY. With the mode on but no permission granted,
        // location still counts as unavailable.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, 3);
        assertTrue(LocationUtils.isLocationUnavailable(app));
        // Coarse permission by itself is enough to make location available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertFalse(LocationUtils.isLocationUnavailable(app));
        assertEquals(LocationUtils.LOCATION_LEVEL_HIGH_ACCURACY, LocationUtils.getLocationMode(app));
        // Mode 0 is LOCATION_MODE_OFF.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
        assertTrue(LocationUtils.isLocationOff(app));
        // Only coarse permission is granted, so background use is false. A null context also gives
        // false instead of throwing.
        assertFalse(LocationUtils.canUseBackgroundLocation(app));
        assertFalse(LocationUtils.canUseBackgroundLocation(null));
    }

    @Test
    public void modelPathsAndLogHub() {
        Application app = RuntimeEnvironment.getApplication();
        // initBaseDir must run before the path getters, which build paths under the app's files
        // dir. The model directory is expected to exist once it returns.
        ModelPaths.initBaseDir(app);
        assertTrue(new File(ModelPaths.getModelDir()).isDirectory());
        // Example: the files dir plus VDRSDK/tcn_dnn_v1.model.
        assertEquals(new File(app.getFilesDir(), "VDRSDK/tcn_dnn_v1.model").getPath(), ModelPaths.getTcnDnnModelPath());
        // The training model file does not exist on a fresh test app, so fileExists reports false.
        assertFalse(ModelPaths.fileExists(ModelPaths.getTrainModelPath()));

        List<String> lines = new ArrayList<>();
        // This message is logged before any logger is set, so it never reaches the list.
        VdrLoggerHub.getInstance().logMessage("dropped");
        VdrLoggerHub.getInstance().setLogger(new VdrLogger() {
            public void debug(String msg) {
                lines.add("d:" + msg);
            }

            public void log(String msg) {
                lines.add("l:" + msg);
            }
        });
        VdrLoggerHub.getInstance().logDebug("a");
        VdrLoggerHub.getInstance().logMessage("b");
        // Debug calls go to debug() and message calls go to log(), in the order they were made.
        assertEquals(java.util.Arrays.asList("d:a", "l:b"), lines);
        // Clearing the logger keeps this test's logger in the singleton from reaching later tests.
        VdrLoggerHub.getInstance().setLogger(null);
    }
}
