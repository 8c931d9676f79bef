// Stand-in for the vendor address SDK's home/company row: shows the POI's name; a click asks to set
// the address when empty, or opens the menu when set.
package com.sdk.address.commute.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.poibase.model.common.RpcCommonPoi;

public class HomeCompanyItemView extends LinearLayout {

    public interface HomeCompanyItemListener {
        void onClickToSet(int itemType);

        void onClickMenu(int itemType);
    }

    private final TextView nameView;
    private RpcCommonPoi poi;

    public HomeCompanyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nameView = new TextView(context);
        addView(nameView);
    }

    public void bindListener(final int itemType, final HomeCompanyItemListener listener) {
        setOnClickListener(v -> {
            if (poi == null) {
                listener.onClickToSet(itemType);
            } else {
                listener.onClickMenu(itemType);
            }
        });
    }

    public void setPoi(RpcCommonPoi poi) {
        this.poi = poi;
        nameView.setText(poi == null ? null : poi.displayName);
    }

    public CharSequence getText() {
        return nameView.getText();
    }
}
