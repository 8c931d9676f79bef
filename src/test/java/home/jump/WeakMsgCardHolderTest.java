/*
 * Robolectric tests for the home list's weak-message card holder, which is made through its
 * companion's create and cast to DiskCacheManager. Each test binds a HomeListData.Item that wraps
 * a HomeMsg, then reads the bound views by id. Pages opened by clicks are checked through the
 * shadow application's next started activity and its "url" extra. The ThemeConfig switches are
 * process-wide, so they are reset after every test.
 */
package home.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.sdk.business.api.ThemeConfig;
import com.didi.sdk.business.core.home.api.HomeListData;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.peltelin.driver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weak-message card of the home list: bound from its message, button and card open their pages. */
@RunWith(RobolectricTestRunner.class)
public class WeakMsgCardHolderTest {

    /**
     * Activities started from the card are recorded on this application's shadow, which is where
     * the tests read the launched URLs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Both flags live on a singleton, so a test that turns them on would otherwise leak that
        // state. The type-mismatch test relies on the debuggable flag being off for its first
        // bind.
        ThemeConfig.getInstance().setEnabled(false);
        ThemeConfig.getInstance().setDebuggable(false);
    }

    /**
     * Each call returns a new message, so one test can null out mBottom without changing the
     * message bound before it.
     */
    private static HomeMsg message() {
        HomeMsg msg = new HomeMsg();
        msg.mTitle = "Rain";
        msg.mText = "Drive carefully";
        msg.mPortalUrl = "https://home.example/rain";
        msg.mBottom = new HomeMsg.ActionButton();
        msg.mBottom.mText = "More";
        msg.mBottom.mUrl = "https://home.example/more";
        return msg;
    }

    @Test
    public void bindsTheMessageAndOpensTheButtonAndCardPages() {
        // The theme is switched on before the holder is created and bound, and the test then
        // expects a GradientDrawable background on the container.
        ThemeConfig.getInstance().setEnabled(true);
        DiskCacheManager holder = (DiskCacheManager) DiskCacheManager.Companion.create(LayoutInflater.from(app), new FrameLayout(app));
        // Item type 3 is accepted by the holder here, while the last test shows type 7 being
        // rejected.
        holder.bindData(new HomeListData.Item(3, message()), 0);
        assertEquals("Rain", ((TextView) holder.itemView.findViewById(R.id.weak_msg_title)).getText().toString());
        assertEquals("More", ((TextView) holder.itemView.findViewById(R.id.weak_msg_btn)).getText().toString());
        assertTrue(holder.itemView.findViewById(R.id.weak_msg_card_container).getBackground() instanceof GradientDrawable);

        // getNextStartedActivity consumes the intent it returns, so the card click below is read
        // as a separate launch.
        holder.itemView.findViewById(R.id.weak_msg_btn).performClick();
        assertEquals("https://home.example/more", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        holder.itemView.performClick();
        assertEquals("https://home.example/rain", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aReboundCardShowsNoEarlierButtonLabel() {
        DiskCacheManager holder = (DiskCacheManager) DiskCacheManager.Companion.create(LayoutInflater.from(app), new FrameLayout(app));
        holder.bindData(new HomeListData.Item(3, message()), 0);
        HomeMsg plain = message();
        plain.mBottom = null;
        // Rebinding the same holder with a message that has no button checks that the previous
        // bind's button label is not left behind.
        holder.bindData(new HomeListData.Item(3, plain), 0);
        TextView btn = holder.itemView.findViewById(R.id.weak_msg_btn);
        assertEquals("", btn.getText().toString());
        // The button is both emptied and hidden, not only emptied.
        assertEquals(View.GONE, btn.getVisibility());
    }

    @Test
    public void otherItemTypesFailOnlyInDebugBuilds() {
        DiskCacheManager holder = (DiskCacheManager) DiskCacheManager.Companion.create(LayoutInflater.from(app), new FrameLayout(app));
        // Outside debug builds a mismatched type is ignored: nothing is bound and the title stays
        // empty.
        holder.bindData(new HomeListData.Item(7, message()), 0);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.weak_msg_title)).getText().toString());
        // With the debuggable flag turned on, the same bind now throws an IllegalStateException
        // whose message names the type.
        ThemeConfig.getInstance().setDebuggable(true);
        try {
            holder.bindData(new HomeListData.Item(7, message()), 0);
            // An AssertionError is not an IllegalStateException, so it escapes the catch and fails
            // the test if nothing was thrown.
            throw new AssertionError("expected a type mismatch");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("7"));
        }
        // Neither mismatched bind started a page.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
