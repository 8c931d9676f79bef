/*
 * Checks that the level list adapter binds title and description, styles its rows, and keeps a
 * single selection in the item list it was given. Two items start with the first selected. After a
 * click on the second row, the adapter writes the new selection straight into the shared list, so
 * the test reads the flags there rather than from the views.
 */
package dest.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import com.didi.sdk.business.core.modesettings.model.RealItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DestLevelAdapterTest {

    /**
     * The description is derived from the title so bound text can be matched to its row; for
     * example, "High" gives "High desc".
     */
    static RealItems.IsDirect item(String title, int selected) {
        RealItems.IsDirect item = new RealItems.IsDirect();
        item.title = title;
        item.desc = title + " desc";
        item.selected = selected;
        return item;
    }

    @Test
    public void clickSelectsOneLevel() {
        Context ctx = RuntimeEnvironment.getApplication();
        ArrayList<RealItems.IsDirect> items = new ArrayList<>();
        items.add(item("Low", 1));
        items.add(item("High", 0));
        DestLevelAdapter adapter = new DestLevelAdapter(ctx, items);
        FrameLayout parent = new FrameLayout(ctx);
        DestLevelAdapter.LevelViewHolder first = adapter.onCreateViewHolder(parent, 0);
        DestLevelAdapter.LevelViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("High desc", second.getLevelDescTV().getText().toString());
        assertTrue(first.itemView.getBackground() instanceof GradientDrawable);
        // Row two is unselected, and its title is drawn in opaque black.
        assertEquals(0xFF000000, second.getLevelTitleTV().getCurrentTextColor());

        second.itemView.performClick();
        assertEquals(0, items.get(0).selected);
        assertEquals(1, items.get(1).selected);
        assertEquals(2, adapter.getItemCount());
        // A colour string that cannot be parsed falls back to the given default, which is 0 here.
        assertEquals(0, adapter.parseColorOrDefault("not a colour", 0));
    }
}
