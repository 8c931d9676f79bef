/*
 * Binds a label layout whose root is itself the TextView, so no child lookup is needed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of hh_state_detection_label: one label pill.
 */
public final class LabelBinding {
    private final TextView root;

    private LabelBinding(TextView root) {
        this.root = root;
    }

    public TextView getRoot() {
        return root;
    }

    public static LabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only while the inflated root element is a TextView.
        return new LabelBinding((TextView) inflater.inflate(R.layout.hh_state_detection_label, parent, attachToParent));
    }
}
