/*
 * Checks under Robolectric that KeyboardUtils shows, hides and toggles the soft keyboard, reading
 * each result from the shadow of the activity's InputMethodManager.
 */
package ui.keyboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilsTest {

    @Test
    public void keyboardOpensClosesAndToggles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        // The field is set as the activity's content so the keyboard calls act on a view inside a
        // window.
        activity.setContentView(input);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        KeyboardUtils.showKeyboard(activity, input);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        KeyboardUtils.hideKeyboard(activity, input);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // Toggling right after the hide is expected to show the keyboard, so visibility flips from
        // false back to true.
        KeyboardUtils.toggleKeyboard(activity);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
