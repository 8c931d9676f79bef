// Stand-in for the vendor address SDK's destination confirm card: the chosen POI's name, a row per
// nearby POI (a click picks it) and the confirm button (id confirm_guide_destination).
package com.sdk.address.address.confirm.search.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.map.common.base.model.CommonAddressResult;
import com.sdk.address.R;
import com.sdk.poibase.model.RpcPoi;

public class SearchConfirmBottomGuideLayout extends LinearLayout {

    public interface BottomCardStateListener {
        void onStateChanged(int oldState, int newState, int cardHeight);

        void onSlide(float offset);
    }

    public static final int STATE_HIDDEN = 0;
    public static final int STATE_SHOWN = 1;

    private final TextView titleView;
    private final LinearLayout poiList;
    private final Button confirmButton;
    private RpcPoi confirmAddress;
    private int state = STATE_HIDDEN;
    private BottomCardStateListener stateListener;
    private SearchConfirmCardCallbacks.ItemClickListener itemClickListener;

    public SearchConfirmBottomGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        poiList = new LinearLayout(context);
        poiList.setOrientation(VERTICAL);
        confirmButton = new Button(context);
        confirmButton.setId(R.id.confirm_guide_destination);
        addView(titleView);
        addView(poiList);
        addView(confirmButton);
    }

    public void updateAddressResult(CommonAddressResult result, boolean isDrag) {
        confirmAddress = result == null ? null : result.getRpcPoi();
        titleView.setText(confirmAddress == null || confirmAddress.base_info == null ? null : confirmAddress.base_info.displayname);
        poiList.removeAllViews();
        if (result != null && result.getPoiList() != null && !isDrag) {
            for (final RpcPoi poi : result.getPoiList()) {
                TextView row = new TextView(getContext());
                row.setText(poi.base_info == null ? null : poi.base_info.displayname);
                row.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(poi);
                    }
                });
                poiList.addView(row);
            }
        }
        if (state != STATE_SHOWN) {
            int old = state;
            state = STATE_SHOWN;
            if (stateListener != null) {
                stateListener.onStateChanged(old, state, getGuideBestViewCardHeight());
            }
        }
    }

    public RpcPoi getConfirmAddress() {
        return confirmAddress;
    }

    public int getGuideBestViewCardHeight() {
        return getHeight();
    }

    public void setConfirmButtonClickableAndEnable(boolean clickableAndEnable) {
        confirmButton.setClickable(clickableAndEnable);
        confirmButton.setEnabled(clickableAndEnable);
    }

    public void setBottomCardStateChangeListener(BottomCardStateListener listener) {
        stateListener = listener;
    }

    public void setItemClickListener(SearchConfirmCardCallbacks.ItemClickListener listener) {
        itemClickListener = listener;
    }

    public LinearLayout getPoiList() {
        return poiList;
    }
}
