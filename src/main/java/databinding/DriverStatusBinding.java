/*
 * Binds the driver-status layout by inflating it and resolving, once, the title, the location
 * texts and icon, the feature and label containers, and the start-off texts and button. Callers
 * can then fill them without repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of hh_state_detection_driver_status: the not-in-hot-area row with its place, its
 * features and labels, and the start-off button.
 */
public final class DriverStatusBinding {
    private final View root;
    public final TextView titleTv;
    public final TextView locationTv;
    public final TextView locationTvTip;
    public final TextView locationTvAddress;
    public final ImageView locationTvIcon;
    public final LinearLayout llFeatures;
    public final LinearLayout llLabels;
    public final TextView txStartOff;
    public final TextView txDist;
    public final View btStartOff;

    /**
     * All lookups run against the view that inflate returned, and any id absent from the layout
     * leaves its field null.
     */
    private DriverStatusBinding(View root) {
        this.root = root;
        titleTv = root.findViewById(R.id.title_tv);
        locationTv = root.findViewById(R.id.location_tv);
        locationTvTip = root.findViewById(R.id.location_tv_tip);
        locationTvAddress = root.findViewById(R.id.location_tv_address);
        locationTvIcon = root.findViewById(R.id.location_tv_icon);
        llFeatures = root.findViewById(R.id.ll_features);
        llLabels = root.findViewById(R.id.ll_labels);
        txStartOff = root.findViewById(R.id.tx_start_off);
        txDist = root.findViewById(R.id.tx_dist);
        btStartOff = root.findViewById(R.id.bt_start_off);
    }

    public View getRoot() {
        return root;
    }

    public static DriverStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflater returns parent rather than the new layout, so
        // getRoot and the lookups use the parent.
        return new DriverStatusBinding(inflater.inflate(R.layout.hh_state_detection_driver_status, parent, attachToParent));
    }
}
