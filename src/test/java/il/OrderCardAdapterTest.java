/*
 * Robolectric test for the carpool order card binder, registered for OrderCardItem on a
 * MultiTypeAdapter. One order is bound into a holder created inside a FrameLayout. The test then
 * checks the price, the corner tag, the tag flow and the invite click. The click goes to the first
 * callback, and the "Omega" log must show the tracking event.
 */
package il;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import el.OrderListItem;
import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;

/** The carpool order card: route, price, corner tag and tags bound; card and invite clicks handed on. */
@RunWith(RobolectricTestRunner.class)
public class OrderCardAdapterTest {

    @Test
    public void bindsTheOrderAndHandsOnItsClicks() {
        SFCOrderResponse.Order order = new SFCOrderResponse.Order();
        order.routeInfo = new SFCOrderResponse.RouteInfo();
        order.routeInfo.orderId = "o-9";
        order.routeInfo.fromAddress = "Station";
        order.routeInfo.fromDistance = "1km";
        order.price = new SFCOrderResponse.Price();
        order.price.amount = "23.5";
        order.topRightTag = new SFCOrderResponse.TopRightTag();
        order.topRightTag.show = true;
        order.topRightTag.text = "New";
        // The colour text cannot be parsed, and the test expects the tag text to fall back to
        // white.
        order.topRightTag.textColor = "not a colour";
        SFCOrderResponse.Tag tag = new SFCOrderResponse.Tag();
        tag.text = "Seats 2";
        order.tags = Arrays.asList(tag);
        List<String> clicks = new ArrayList<>();
        // The first callback receives invite clicks and the second receives card clicks; each
        // records the order id so the test can tell them apart.
        OrderCardAdapter binder = new OrderCardAdapter((data, cheat) -> {
            clicks.add("invite " + data.routeInfo.orderId);
            return Unit.INSTANCE;
        }, data -> {
            clicks.add("card " + data.routeInfo.orderId);
            return Unit.INSTANCE;
        }, "t-1");
        MultiTypeAdapter adapter = new MultiTypeAdapter(Arrays.asList(new OrderListItem.OrderCardItem(order)));
        adapter.register(OrderListItem.OrderCardItem.class, binder);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The order card is the only registered class, so view type 0 creates its holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        holder.itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        adapter.bindViewHolder(holder, 0);

        View card = holder.itemView;
        assertEquals("23.5", ((TextView) card.findViewById(R.id.tv_pay_price)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_top_right_tag).getVisibility());
        assertEquals(0xFFFFFFFF, ((TextView) card.findViewById(R.id.tv_top_right_tag)).getCurrentTextColor());
        // One tag in the order gives exactly one child in the flow layout.
        assertEquals(1, ((ViewGroup) card.findViewById(R.id.tfl_tag_flow_layout)).getChildCount());

        // a tap long after any earlier one, as a user taps
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        card.findViewById(R.id.tv_invite_btn).performClick();
        // The list holds only the invite entry, so the invite tap did not also count as a card
        // click.
        assertEquals(Arrays.asList("invite o-9"), clicks);
        boolean tracked = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            // |= collects matches across every logged line, so one line carrying both the event
            // name and page=sfc_home is enough.
            tracked |= item.msg.startsWith("hh_sfc_ordercard_invite_ck") && item.msg.contains("page=sfc_home");
        }
        assertTrue(tracked);
    }
}
