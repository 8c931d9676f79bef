/*
 * Binds the ralbera row layout: its title, content and button views are looked up once in the
 * constructor by the same ids the notice row uses, and only inflate can create an instance.
 */
package bm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of the layout hh_state_detection_ralbera_item: a notice row with its title, content and button.
 */
public final class RalbeRaItemBinding {
    private final View root;
    public final TextView txTitle;
    public final TextView txContent;
    public final TextView btSetting;

    private RalbeRaItemBinding(View root) {
        this.root = root;
        this.txTitle = root.findViewById(R.id.tx_title);
        this.txContent = root.findViewById(R.id.tx_content);
        this.btSetting = root.findViewById(R.id.bt_setting);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true and a non-null parent, the inflater returns the parent, so root and
     * the view lookups refer to the parent instead of the row.
     */
    public static RalbeRaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RalbeRaItemBinding(inflater.inflate(R.layout.hh_state_detection_ralbera_item, parent, attachToParent));
    }
}
