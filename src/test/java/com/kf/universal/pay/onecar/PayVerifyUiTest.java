/*
 * Tests the pay-verification UI pieces. The channel list adapter binds one row per channel and
 * tracks the selected channel id. A subclass of the tips pop-up supplies its layout and text hooks
 * and reports its dismissal once. The number and text helpers are checked with worked inputs:
 * digit-by-digit decrementing, plus text setters that fall back to a default or change visibility.
 */
package com.kf.universal.pay.onecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kf.universal.auth.api.verify.VerifyApiImpl;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.auth.feature.verify.adapter.VerifyChannelListAdapter;
import com.kf.universal.auth.feature.verify.presenter.DidiAuthFactory;
import com.kf.universal.pay.onecar.util.NumberKit;
import com.kf.universal.pay.onecar.util.TextsKt;
import com.kf.universal.pay.onecar.widget.CommonPopWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The pay-auth channel list, the tips pop-up and the pay helpers. */
@RunWith(RobolectricTestRunner.class)
public class PayVerifyUiTest {

    /**
     * Only the id and the display name are set, because those are the only fields the adapter
     * tests read.
     */
    private static VerifyBean.ChannelBean channel(int id, String name) {
        VerifyBean.ChannelBean bean = new VerifyBean.ChannelBean();
        bean.channelID = id;
        bean.channelName = name;
        return bean;
    }

    @Test
    public void channelListBindsRowsAndReportsTappedChannel() {
        Context context = RuntimeEnvironment.getApplication();
        // The factory is expected to hand back the concrete verify API implementation.
        assertTrue(DidiAuthFactory.createVerifyApi(context) instanceof VerifyApiImpl);
        VerifyChannelListAdapter adapter = new VerifyChannelListAdapter(context);
        // The second argument is the id to preselect. 152 is "Wallet", at position 1.
        adapter.setChannels(Arrays.asList(channel(150, "Card"), channel(152, "Wallet")), 152);
        assertEquals(152, adapter.getSelectedChannelId());

        FrameLayout parent = new FrameLayout(context);
        // Both rows use view type 0, and the parent is used only to inflate them.
        RecyclerView.ViewHolder row0 = adapter.onCreateViewHolder(parent, 0);
        RecyclerView.ViewHolder row1 = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row0, 0);
        adapter.onBindViewHolder(row1, 1);
        assertEquals("Card", ((TextView) row0.itemView.findViewById(R.id.tv_name)).getText().toString());
        ImageView check1 = row1.itemView.findViewById(R.id.iv_checkbox);
        // Row 1 holds the preselected channel 152, so its check image must be built from the
        // selected-state drawable, which lives in the host app's resources.
        assertEquals(com.peltelin.driver.R.drawable.auth_btn_check_select,
                Shadows.shadowOf(check1.getDrawable()).getCreatedFromResId());

        List<Integer> selected = new ArrayList<>();
        // The listener is registered before the programmatic selection. The list staying empty at
        // the end shows that selectByChannelId and clearSelection don't notify it.
        adapter.setOnChannelSelectListener((position, id) -> selected.add(id));
        adapter.selectByChannelId(150);
        // Passing a null list is expected to leave the earlier selection of 150 in place.
        adapter.setChannels(null, 0);
        assertEquals(150, adapter.getSelectedChannelId());
        // 0 is the "no selection" value.
        adapter.clearSelection();
        assertEquals(0, adapter.getSelectedChannelId());
        assertTrue(selected.isEmpty());
    }

    @Test
    public void newChannelsWithoutTheRequestedIdSelectNothing() {
        VerifyChannelListAdapter adapter = new VerifyChannelListAdapter(RuntimeEnvironment.getApplication());
        adapter.setChannels(Arrays.asList(channel(150, "Card"), channel(152, "Wallet")), 150);
        // A non-null list that lacks the requested id 170 drops the old selection of 150 to 0. A
        // null list, by contrast, keeps the old selection.
        adapter.setChannels(Arrays.asList(channel(160, "Bank"), channel(161, "Cash")), 170);
        assertEquals(0, adapter.getSelectedChannelId());
    }

    @Test
    public void popupShowsTipsOnceAndCallsCloseListenerOnDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        // The anonymous subclass fills in the pop-up's hooks. It reuses the channel row layout as
        // content, wraps the text in brackets, and uses zero offsets so the anchor position
        // doesn't matter.
        CommonPopWindow popup = new CommonPopWindow(activity) {
            public int getLayoutId() {
                return R.layout.auth_verify_list_item;
            }

            public boolean isOutsideTouchable() {
                return true;
            }

            public CharSequence buildText(String text) {
                return "[" + text + "]";
            }

            public int getXOffset(View a) {
                return 0;
            }

            public int getYOffset(View a) {
                return 0;
            }
        };
        AtomicInteger closed = new AtomicInteger();
        // The dismiss listener is a Kotlin function type returning Unit, so the Java lambda has to
        // return Unit.INSTANCE.
        popup.setDismissListener(() -> {
            closed.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(popup.showPopupWindow(anchor).isShowing());
        // Showing again while the pop-up is already shown returns the same window, so it is
        // created and shown only once.
        assertEquals(popup.showPopupWindow(anchor), popup.showPopupWindow(anchor));
        popup.dismissIfShowing();
        // The dismiss callback is posted to the main looper, so the looper is idled before
        // checking that it ran exactly once.
        ShadowLooper.idleMainLooper();
        assertEquals(1, closed.get());
    }

    @Test
    public void digitShiftAndTextHelpers() {
        // Each digit drops by one and 0 wraps to 9, so "012" gives "901". In "12x3" processing
        // stops at the first non-digit, so "12x3" gives "01".
        assertEquals("901", NumberKit.mathDecrementDigits("012"));
        assertEquals("01", NumberKit.mathDecrementDigits("12x3"));
        // The integer and fraction parts are each decremented digit by digit: "12.30" gives
        // "01.29". A fraction with no digits is dropped together with the point, so "12.x" gives
        // "01".
        assertEquals("01.29", NumberKit.mathDecrementDecimal("12.30"));
        assertEquals("01", NumberKit.mathDecrementDecimal("12.x"));
        try {
            // A non-digit integer part makes the helper throw NumberFormatException rather than
            // return a value.
            NumberKit.mathDecrementDecimal("x.1");
            throw new AssertionError();
        } catch (NumberFormatException expected) {
        }
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        // Whitespace-only text counts as missing, so the default "-" is shown.
        TextsKt.setTextOrDefault(tv, "  ", "-");
        assertEquals("-", tv.getText().toString());
        // A null text makes this helper return false and hide the view with GONE.
        assertFalse(TextsKt.setTextWithPredicate(tv, null, null));
        assertEquals(View.GONE, tv.getVisibility());
        // Empty text hides the view with INVISIBLE, which keeps its layout space.
        TextsKt.setTextOrInvisible(tv, "");
        assertEquals(View.INVISIBLE, tv.getVisibility());
        // Null text returns false and leaves the previous text "-" untouched.
        assertFalse(TextsKt.setTextIfPresent(tv, null));
        assertEquals("-", tv.getText().toString());
    }
}
