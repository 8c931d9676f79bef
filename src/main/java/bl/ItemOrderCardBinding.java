/*
 * Wraps an inflated order-card view and looks up each child view once, in the constructor, so
 * holders read the fields instead of searching the tree again. Because the constructor is private,
 * inflate is the only way to build one.
 */
package bl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.broadorder.view.CheatRecordTextView;
import com.didi.sdk.tools.widgets.TagFlowLayout;
import com.peltelin.driver.R;

/**
 * View binding of hh_sfc_item_order_card: an order card with its route, time, price, tags, corner
 * tag and invite button.
 */
public final class ItemOrderCardBinding {
    private final View root;
    public final View cardItemTitleLayout;
    public final TextView tvMatchText;
    public final TextView tvDepartureTime;
    public final TextView tvTopRightTag;
    public final View llFromAddress;
    public final TextView tvFromAddress;
    public final TextView tvFromDist;
    public final View llToAddress;
    public final TextView tvToAddress;
    public final TextView tvToDist;
    public final TextView tvPayPrice;
    public final TagFlowLayout tflTagFlowLayout;
    /**
     * Gets the view declared in the layout; a view of another type under that id throws a
     * ClassCastException at this assignment.
     */
    public final CheatRecordTextView tvInviteBtn;

    private ItemOrderCardBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is not under root, so a field is null when the
        // layout lacks that view.
        cardItemTitleLayout = root.findViewById(R.id.card_item_title_layout);
        tvMatchText = root.findViewById(R.id.tv_match_text);
        tvDepartureTime = root.findViewById(R.id.tv_departure_time);
        tvTopRightTag = root.findViewById(R.id.tv_top_right_tag);
        llFromAddress = root.findViewById(R.id.ll_from_address);
        tvFromAddress = root.findViewById(R.id.tv_from_address);
        tvFromDist = root.findViewById(R.id.tv_from_dist);
        llToAddress = root.findViewById(R.id.ll_to_address);
        tvToAddress = root.findViewById(R.id.tv_to_address);
        tvToDist = root.findViewById(R.id.tv_to_dist);
        tvPayPrice = root.findViewById(R.id.tv_pay_price);
        tflTagFlowLayout = root.findViewById(R.id.tfl_tag_flow_layout);
        tvInviteBtn = root.findViewById(R.id.tv_invite_btn);
    }

    public View getRoot() {
        return root;
    }

    public static ItemOrderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a parent given, LayoutInflater.inflate returns the parent,
        // not the card, so root and every lookup then refer to the parent.
        return new ItemOrderCardBinding(inflater.inflate(R.layout.hh_sfc_item_order_card, parent, attachToParent));
    }
}
