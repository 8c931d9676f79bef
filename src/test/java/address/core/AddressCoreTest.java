/*
 * Robolectric tests of the address picker: opening the picker for a result, the local logout
 * broadcast, the shared session that hands address text only to its owner, the empty-state list
 * adapter, the city row, and the tracking events. Tests that need an activity build their own. The
 * session test works on the process-wide singleton and ends by releasing it, so it leaves
 * sessionId at -1.
 */
package address.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.R;
import com.sdk.address.AddressPickerActivity;
import com.sdk.address.address.AddressException;
import com.sdk.address.address.AddressTrack;
import com.sdk.address.widget.EmptyViewItem;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import addressadapter.EmptyViewAdapter;
import citybinding.CityItemBinding;
import citylist.BaseItemHolder;
import citylist.CityItemHolder;
import citymodel.CityData;

@RunWith(RobolectricTestRunner.class)
public class AddressCoreTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void navigatorOpensPickerForResult() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressNavigator navigator = AddressSdk.newService(activity);
        PoiSelectParam<?, ?> param = new PoiSelectParam<>();
        param.addressType = 3;
        // Request code 101 and addressType 3 are test values that must come back unchanged: the
        // code on the started intent, and the param as the Serializable EXTRA_PARAM extra.
        navigator.openPoiSelect(activity, param, 101);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        assertEquals(AddressPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, ((PoiSelectParam<?, ?>) started.intent.getSerializableExtra(AddressPickerActivity.EXTRA_PARAM)).addressType);
        try {
            // A null param must throw AddressException instead of starting an activity.
            navigator.openPoiSelect(activity, null, 1);
            fail();
        } catch (AddressException expected) {
        }
    }

    @Test
    public void logoutBroadcastReachesLocalReceivers() {
        List<String> got = new ArrayList<>();
        // The receiver is registered with LocalBroadcastManager, so this passes only if the logout
        // action goes through the local manager. Idling the main looper below delivers any posted
        // broadcast before the check.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction());
            }
        }, new IntentFilter("sdk_address_logout_broadcast_action"));
        AddressSdk.sendLogoutBroadcast(app);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("sdk_address_logout_broadcast_action"), got);
    }

    @Test
    public void sessionHandsDataOnlyToItsOwner() {
        AddressSession session = AddressSession.getInstance();
        // The first claim wins. While 5 holds the session, the claim by 6 is ignored, so the text
        // set next is readable only with id 5.
        session.claim(5);
        session.claim(6);
        session.setAddressText("home");
        assertEquals("home", session.getAddressText(5));
        assertNull(session.getAddressText(6));
        // A release by a non-owner leaves the owner and its text in place. Only the owner's
        // release clears the text and resets sessionId to -1.
        session.release(6);
        assertEquals("home", session.getAddressText(5));
        session.release(5);
        assertNull(session.getAddressText(5));
        assertEquals(-1, session.sessionId);
    }

    @Test
    public void emptyViewAdapterBuildsRowPerType() {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.displayname = "Station";
        info.address = "Main St 1";
        // Three rows: type 1 with no data, type 3 with a POI, and type 3 with null data.
        EmptyViewAdapter adapter = new EmptyViewAdapter(new ArrayList<>(Arrays.asList(
                new EmptyViewItem(1, null), new EmptyViewItem(3, info), new EmptyViewItem(3, null))));
        FrameLayout parent = new FrameLayout(app);
        assertEquals(3, adapter.getCount());
        assertNotNull(adapter.getView(0, null, parent));
        View poiRow = adapter.getView(1, null, parent);
        assertEquals("Station", ((TextView) poiRow.findViewById(R.id.text_title)).getText().toString());
        // The third row has the same type as the POI row, so the adapter must reuse the passed
        // convertView rather than inflate a new one. With null data, its content text must be
        // empty.
        View recycled = adapter.getView(2, poiRow, parent);
        assertSame(poiRow, recycled);
        assertEquals("", ((TextView) recycled.findViewById(R.id.text_content)).getText().toString());
        // A null item list counts as zero rows.
        assertEquals(0, new EmptyViewAdapter(null).getCount());
    }

    @Test
    public void cityRowShowsNameAndReturnsCity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CityItemBinding binding = CityItemBinding.inflate(LayoutInflater.from(activity), null, false);
        RpcCity city = new RpcCity();
        city.name = "Lisbon";
        // Binding shows the city name. Clicking the row must set RESULT_OK with the city as the
        // result_city_data extra and finish the activity that the binding was inflated from.
        new CityItemHolder(binding).bind(new BaseItemHolder.Item(0, new CityData(city)), 0);
        assertEquals("Lisbon", binding.tvCityName.getText().toString());
        binding.getRoot().performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Lisbon", ((RpcCity) shadow.getResultIntent().getSerializableExtra("result_city_data")).name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trackSendsEventPerAddressType() {
        // ShadowLog is cleared so that only the Omega-tagged lines from this test are counted.
        ShadowLog.clear();
        PoiSelectParam<?, ?> param = new PoiSelectParam<>();
        param.addressType = 2;
        AddressTrack.trackFavoritePoiClick(param);
        AddressTrack.trackClearQuery(param);
        // A null param sends no event, so the three calls give two log lines.
        AddressTrack.trackClearQuery(null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Omega");
        assertEquals(2, logs.size());
        // With addressType 2, the favorite click is logged under its event name with entrance=1,
        // and the clear-query event carries a type_od field. The test checks only these
        // substrings.
        assertTrue(logs.get(0).msg.startsWith("map_pt_sug_favoritepoi_ck"));
        assertTrue(logs.get(0).msg.contains("entrance=1"));
        assertTrue(logs.get(1).msg.contains("type_od="));
    }
}
