/*
 * Robolectric tests for setting up the safety and watermark SDKs and for the upgrade config
 * adapter. Their values come from the app's singletons: the theme switch, the user session, the
 * city and location holder, Apollo toggles and the package manager. Several checks change these
 * singletons after a config object already exists, which shows that the values are read on each
 * call. tearDown resets the singletons so no test inherits sign-in, theme or location state.
 */
package l90;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.sdk.business.api.CityLocationHolder;
import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.business.api.ThemeConfig;
import com.didi.sdk.business.api.UserSession;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import b70.WatermarkConfig;
import p90.WatermarkSdk;
import qe.SafetyManager;
import upgrade.config.SimpleUpgradeConfigAdapter;
import x60.SdkInitializer;

/** Set-up of the safety and watermark SDKs and the upgrade check's config, read from the app. */
@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ThemeConfig.getInstance().setEnabled(false);
        UserSession.getInstance().signOut();
        CityLocationHolder.getInstance().reset();
    }

    @Test
    public void safetySdkGetsTheStyleTipAndLiveLocation() {
        // With the theme off, init picks style 1 and the kf camera tip text.
        SafetyGodInitHelper.init(app);
        assertEquals(1, SafetyManager.INSTANCE.getStyle());
        assertEquals(app.getString(R.string.kf_camera_permission_tips_window_content), SafetyManager.INSTANCE.getTipText());
        // The location is updated after init, yet the params report it, so the latitude is read
        // when asked for.
        CityLocationHolder.getInstance().update(1, 30.5, 114.3);
        assertEquals(30.5, SafetyManager.INSTANCE.getParams().getLat(), 0);
        // With no one signed in, the user id is empty.
        assertEquals("", SafetyManager.INSTANCE.getParams().getUserId());

        ThemeConfig.getInstance().setEnabled(true);
        // Running init again with the theme on switches to style 4 and the hh tip text.
        SafetyGodInitHelper.init(app);
        assertEquals(4, SafetyManager.INSTANCE.getStyle());
        assertEquals(app.getString(R.string.hh_camera_permission_tips_window_content), SafetyManager.INSTANCE.getTipText());
    }

    @Test
    public void safetySdkUrlsOpenInTheWebContainer() throws Exception {
        SafetyGodInitHelper.init(app);
        // A dispatched payload with a url opens the web container, which receives that url as its
        // extra.
        SafetyManager.dispatch(new JSONObject().put("url", "https://safety.example/page"));
        assertEquals("https://safety.example/page", org.robolectric.Shadows.shadowOf(app)
                .getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void watermarkConfigReadsTheSessionAndStartsByItsSwitch() throws Exception {
        WatermarkSdk.init(app);
        WatermarkConfig config = SdkInitializer.INSTANCE.getConfig();
        assertNotNull(config);
        // Sign-in happens after the config was obtained, and the config still reports the new
        // token and phone.
        UserSession.getInstance().signIn("u1", "tok", null, "138", "7");
        CityLocationHolder.getInstance().update(12, 0, 0);
        assertEquals("tok", config.token());
        assertEquals("138", config.phone());
        // The city id is the first argument of the location update, 12, given back as text.
        assertEquals("12", config.cityId());
        assertEquals(2, config.getPlatformType());
        assertEquals("String", config.containerName("x"));
        // the package's version name, as the package manager has it
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "9.8.7";
        assertEquals("9.8.7", config.versionName());

        Apollo.loadCache(new JSONObject().put(WatermarkSdk.APOLLO_KEY, new JSONObject().put("allow", true)));
        // release starts the SDK when the toggle's allow flag is true and leaves it not started
        // when the flag is false.
        WatermarkSdk.release();
        assertTrue(SdkInitializer.INSTANCE.getStarted());
        Apollo.loadCache(new JSONObject().put(WatermarkSdk.APOLLO_KEY, new JSONObject().put("allow", false)));
        WatermarkSdk.release();
        assertFalse(SdkInitializer.INSTANCE.getStarted());
    }

    @Test
    public void upgradeConfigFallsBackWhenValuesAreMissing() {
        // The reset is repeated here so the adapter starts with no location at all.
        CityLocationHolder.getInstance().reset();
        SimpleUpgradeConfigAdapter config = new SimpleUpgradeConfigAdapter();
        assertEquals(0, config.getBusinessId());
        UserSession.getInstance().signIn("u1", "tok", "t", "138", "abc");
        // The business id comes from the fifth sign-in argument: "abc" does not parse and gives 0,
        // while "260" gives 260.
        assertEquals(0, config.getBusinessId());
        UserSession.getInstance().signIn("u1", "tok", "t", "138", "260");
        assertEquals(260, config.getBusinessId());
        // Before any location arrives the latitude is 0.0.
        assertEquals(0.0, config.getLatitude(), 0);
        CityLocationHolder.getInstance().onLocation(new LocationProvider.LocationModel(30.5, 114.3));
        // onLocation stores the coordinates, so the longitude reads back as 114.3.
        assertEquals(114.3, config.getLongitude(), 0);
        assertNotNull(config.getContext());
        assertTrue(config.getNotifyTitle().startsWith("Upgrade to"));
        // No upgrade info is available, so null is returned.
        assertNull(config.getUpgradeInfo());
    }
}
