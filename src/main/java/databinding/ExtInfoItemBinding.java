/*
 * Binds one feature row layout, resolving its plain text, highlighted text and icon once per
 * inflation, so a list can create one row per feature.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of hh_state_detection_ext_info_item: one feature line with its highlight and tip
 * icon.
 */
public final class ExtInfoItemBinding {
    private final View root;
    public final TextView tvFeatureText;
    public final TextView tvFeatureHighlightText;
    public final ImageView ivIcon;

    private ExtInfoItemBinding(View root) {
        this.root = root;
        tvFeatureText = root.findViewById(R.id.tv_feature_text);
        tvFeatureHighlightText = root.findViewById(R.id.tv_feature_highlight_text);
        ivIcon = root.findViewById(R.id.iv_icon);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Each call inflates a new row; passing the row's container as parent lets the row's layout
     * params apply.
     */
    public static ExtInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ExtInfoItemBinding(inflater.inflate(R.layout.hh_state_detection_ext_info_item, parent, attachToParent));
    }
}
