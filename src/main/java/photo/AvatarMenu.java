/*
 * Shows the given item strings as a plain AlertDialog list on the activity; tapping an item
 * reports its position in the items array to the listener.
 */
package photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * The menu of photo sources; the index of the chosen item goes to the listener.
 */
public class AvatarMenu {

    public interface OnItemSelectedListener {
        void onItemSelected(int menuIndex);
    }

    private final Activity activity;

    private final String[] items;

    private OnItemSelectedListener listener;

    public AvatarMenu(Activity activity, View anchor, String[] items, boolean gsuiMode) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Each call builds and shows a new dialog; the listener is read at tap time, so one set after
     * show() still receives the choice.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    // Without a listener a tap just closes the dialog.
                    if (listener != null) {
                        listener.onItemSelected(which);
                    }
                })
                .show();
    }
}
