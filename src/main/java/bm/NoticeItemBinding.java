/*
 * Finds the row's title, content and button views once when the binding is built, so callers use
 * the fields instead of repeated findViewById calls; the private constructor leaves inflate as the
 * only way to get one.
 */
package bm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of the layout hh_state_detection_notice_item: a notice row with its title, content and button.
 */
public final class NoticeItemBinding {
    private final View root;
    public final TextView txTitle;
    public final TextView txContent;
    public final TextView btSetting;

    private NoticeItemBinding(View root) {
        this.root = root;
        this.txTitle = root.findViewById(R.id.tx_title);
        this.txContent = root.findViewById(R.id.tx_content);
        this.btSetting = root.findViewById(R.id.bt_setting);
    }

    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true and a parent is given, LayoutInflater returns the parent, so
     * root and the three lookups then belong to the parent, not the row.
     */
    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NoticeItemBinding(inflater.inflate(R.layout.hh_state_detection_notice_item, parent, attachToParent));
    }
}
