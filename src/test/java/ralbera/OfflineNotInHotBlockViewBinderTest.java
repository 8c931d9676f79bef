/*
 * Binds one not-in-hot-area row through a MultiTypeAdapter. It checks the place name, the feature
 * and label rows, and the start-off button. Two quick taps on the button bring the driver online
 * and call the navigation lambda once, with the place's nav info and a code.
 */
package ralbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;
import model.StateDetectionItem.OfflineNotInHotBlock;
import model.StateDetectionItem.OfflineNotInHotBlock.LocationInfo;

/** The not-in-hot-area row: place, features and labels bound, start-off once per quick tap. */
@RunWith(RobolectricTestRunner.class)
public class OfflineNotInHotBlockViewBinderTest {

    @Test
    public void bindsThePlaceAndStartsOffTowardsIt() {
        // Only this feature has a second field, and the icon shows only for it.
        LocationInfo.Feature tipped = new LocationInfo.Feature("Busy", "x2", "#FF0000", "Many orders", null);
        LocationInfo.Feature plain = new LocationInfo.Feature("Near", null, null, "", null);
        List<LocationInfo.Label> labels = new ArrayList<>();
        // Five labels, each with an unparsable colour; the row shows three of them.
        for (int i = 0; i < 5; i++) {
            labels.add(new LocationInfo.Label("L" + i, "bad colour", null));
        }
        OfflineNotInHotBlock item = new OfflineNotInHotBlock("hot", "Go to the hot area", "1.2km",
                new OfflineNotInHotBlock.Button("Start off"),
                new LocationInfo(30.5, 114.3, "Station", "Road 1", "tip", null,
                        Arrays.asList(tipped, plain, null, tipped), labels));
        List<Object> navigations = new ArrayList<>();
        // The lambda records the nav info and the code it receives, so each call adds two entries.
        OfflineNotInHotBlockViewBinder binder = new OfflineNotInHotBlockViewBinder((navInfo, code) -> {
            navigations.add(navInfo);
            navigations.add(code);
            return Unit.INSTANCE;
        });
        MultiTypeAdapter adapter = new MultiTypeAdapter(Collections.singletonList(item));
        adapter.register(OfflineNotInHotBlock.class, binder);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 0);

        View row = holder.itemView;
        assertEquals("Station", ((TextView) row.findViewById(R.id.location_tv)).getText().toString());
        LinearLayout features = row.findViewById(R.id.ll_features);
        assertEquals(2, features.getChildCount());
        assertEquals(View.VISIBLE, features.getChildAt(0).findViewById(R.id.iv_icon).getVisibility());
        assertEquals(View.GONE, features.getChildAt(1).findViewById(R.id.iv_icon).getVisibility());
        assertEquals(3, ((LinearLayout) row.findViewById(R.id.ll_labels)).getChildCount());

        // a tap long after any earlier one, as a user taps
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        row.findViewById(R.id.bt_start_off).performClick();
        // The second tap comes at once and is ignored, so only one call is recorded.
        row.findViewById(R.id.bt_start_off).performClick();
        assertTrue(OnlineStateBusinessService.getInstance().isOnline());
        assertEquals(2, navigations.size());
        assertEquals(30.5, ((MapServiceProvider.NavInfo) navigations.get(0)).lat, 0);
        // The recorded nav info has the place's latitude, and the code passed is 11.
        assertEquals(11, navigations.get(1));
    }
}
