/*
 * Robolectric test for two bottom-style dialog fragments built from the same DialogInfo. Each is
 * shown in a FragmentActivity and must have a 150dp square icon and an 18sp title that shows the
 * info's title.
 */
package ij;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ralbera.CustomHhDialogFragment;

/** The bottom-style dialogs that enlarge the icon to a 150dp square and the title to 18sp. */
@RunWith(RobolectricTestRunner.class)
public class StyledDialogFragmentTest {

    /**
     * executePendingTransactions makes the show run at once so the views exist. Sizes are
     * converted with the screen density, so at density 1.5, 150dp is round(225.0) = 225 px.
     * Dismissing at the end lets the next dialog reuse the "styled" tag.
     */
    private static void assertStyled(FragmentActivity activity, HHDialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "styled");
        activity.getSupportFragmentManager().executePendingTransactions();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(150 * density), dialog.getIconView().getLayoutParams().width);
        assertEquals(Math.round(150 * density), dialog.getIconView().getLayoutParams().height);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                activity.getResources().getDisplayMetrics()), dialog.getTitleView().getTextSize(), 0.01f);
        assertEquals("Title", dialog.getTitleView().getText().toString());
        ((DialogFragment) dialog).dismiss();
    }

    @Test
    public void bothDialogsShowTheInfoWithTheLargerIconAndTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only a title and a message are set, so the check covers the styling rather than buttons.
        DialogServiceProvider.DialogInfo info = new DialogServiceProvider.DialogInfo.DialogInfoBuilder()
                .title("Title").message("Message").build();
        assertStyled(activity, new StyledDialogFragment(info));
        assertStyled(activity, new CustomHhDialogFragment(info));
    }
}
