/*
 * Checks MapSettingStorage, which keeps map settings and driver details per business type and
 * starts the settings screens. Saved settings and added driver info go to storage that a second
 * instance, built with the same application and type, reads back. openSetting picks the screen to
 * start from its action number.
 */
package app.mapsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.MapSettingNavigationActivity;
import com.didi.map.setting.sdk.MapSettingSelectedActivity;
import com.didi.map.setting.sdk.business.data.MapSettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapSettingStorageTest {

    @Test
    public void storesSettingsAndDriverInfoAndOpensTheSelectionScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage for business type 260; that type travels in the intent opened below.
        MapSettingStoreApi store = new MapSettingStorage(app, 260);
        MapSettingData data = new MapSettingData();
        data.enabledTypes.add(2);
        data.enabledTypes.add(5);
        // Saves settings with types 2 and 5 enabled.
        store.saveMapSetting(data);
        store.addExtraDriverInfo("u1", 260, "138", "tok", 3, "7.1");

        // checkSetting is true only for a saved type, and the stored count is the 2 saved types.
        assertTrue(store.checkSetting(5));
        assertFalse(store.checkSetting(3));
        assertEquals(2, store.getStoredCount());

        // setup drives the activity through its lifecycle, so its shadow records any activity it
        // starts.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Action 1 starts the selected-map screen and passes the business type as biz_type.
        store.openSetting(activity, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapSettingSelectedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(260, started.getIntExtra("biz_type", 0));
    }

    @Test
    public void nullDriverFieldsAreStoredEmptyAndReadBackFromDisk() {
        Application app = RuntimeEnvironment.getApplication();
        // A null phone, token and version are stored as empty strings.
        new MapSettingStorage(app, 7).addExtraDriverInfo("u2", 7, null, null, 1, null);

        // A new instance on the same application and type reads the info back. No settings were
        // saved, so the count is 0.
        MapSettingStorage reopened = new MapSettingStorage(app, 7);
        assertEquals("u2", reopened.getStorage().userId);
        assertEquals("", reopened.getPhone());
        assertEquals("", reopened.getStorage().token);
        assertEquals(0, reopened.getStoredCount());
    }

    @Test
    public void otherActionsOpenTheNavigationScreenAndNullContextNothing() {
        MapSettingStorage store = new MapSettingStorage(RuntimeEnvironment.getApplication(), 1);
        // A null context starts nothing, and action 2 starts the navigation screen.
        store.openSetting(null, 1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        store.openSetting(activity, 2);
        assertEquals(MapSettingNavigationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
