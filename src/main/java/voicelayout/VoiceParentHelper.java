package voicelayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the group that holds the voice view in step with it.
 */
public final class VoiceParentHelper {
    /** Shows the parent and lays it out again for the voice view's new size or state. */
    public static void refreshParent(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        // This undoes the GONE set by clearParent, so the parent is visible before it lays out
        // again.
        parent.setVisibility(View.VISIBLE);
        parent.requestLayout();
        parent.invalidate();
    }

    /** Empties and hides the parent once the voice view is gone. */
    public static void clearParent(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        // The views go before the hide, so the parent is empty whenever it is gone.
        parent.removeAllViews();
        parent.setVisibility(View.GONE);
    }
}
