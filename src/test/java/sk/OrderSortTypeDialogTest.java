/*
 * Drives OrderSortTypeDialog inside a Robolectric activity. The companion show adds the dialog to
 * the fragment manager, setSelection moves the picker, confirm hands the picked type and its index
 * to the callback and dismisses, and cancel dismisses without calling back. Every click and every
 * show is followed by settle, so that fragment transactions and posted main-looper work finish
 * before the state is asserted.
 */
package sk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sort-type picker: confirm hands the picked type on, cancel restores the opening choice. */
@RunWith(RobolectricTestRunner.class)
public class OrderSortTypeDialogTest {

    /**
     * Fragment transactions commit asynchronously and click handlers may post to the main looper;
     * running pending transactions and then idling the looper makes the dialog's added state and
     * views current.
     */
    private static void settle(FragmentManager fm) {
        fm.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmHandsOnThePickedTypeAndCancelRestoresTheOpeningOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        List<OrderSelectorSortType> types = Arrays.asList(new OrderSelectorSortType(1, "Distance"),
                new OrderSelectorSortType(2, "Time"), new OrderSelectorSortType(3, "Price"));
        List<String> picked = new ArrayList<>();
        OrderSortTypeDialog dialog = OrderSortTypeDialog.Companion.show(fm, types, (item, index) ->
                picked.add(item.name + "@" + index));
        settle(fm);
        // Index 2 in the list is Price, so confirm must report "Price@2".
        dialog.setSelection(2);
        dialog.getView().findViewById(R.id.confirmBtn).performClick();
        settle(fm);
        assertEquals(Arrays.asList("Price@2"), picked);
        assertFalse(dialog.isAdded());

        dialog.show(fm, "orderRankDialog");
        settle(fm);
        // Shown again after the confirm, the picker starts at index 0.
        assertEquals(0, dialog.currentIndexes()[0]);
        dialog.setSelection(1);
        // Cancel after moving to index 1 must neither call back nor keep that move: the reopened
        // picker is back at 0 and the callback list still holds only the first pick.
        dialog.getView().findViewById(R.id.cancelBtn).performClick();
        settle(fm);
        assertFalse(dialog.isAdded());
        dialog.show(fm, "orderRankDialog");
        settle(fm);
        assertEquals(0, dialog.currentIndexes()[0]);
        assertEquals(1, picked.size());
    }

    @Test
    public void confirmOnAnEmptyListPicksNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        List<String> picked = new ArrayList<>();
        OrderSortTypeDialog dialog = OrderSortTypeDialog.Companion.show(fm, new ArrayList<>(), (item, index) ->
                picked.add(item.name));
        settle(fm);
        // With no types there is nothing to pick, so confirm must not call the callback at all.
        dialog.getView().findViewById(R.id.confirmBtn).performClick();
        settle(fm);
        assertEquals(0, picked.size());
    }
}
