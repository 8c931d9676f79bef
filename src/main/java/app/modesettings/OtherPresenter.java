/*
 * Decides whether the settings panel shows, and fills its OtherView from a ListenModeResponse. The
 * panel is hidden when the response is empty or none of its three groups has content. Otherwise
 * the view is made visible and each group present is pushed to it, with goodOrder and countyOrder
 * passed even when null.
 */
package app.modesettings;

import android.content.Context;

import com.didi.sdk.business.core.modesettings.SpiDepsApi;
import com.didi.sdk.business.core.modesettings.model.FiterOrder;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.core.modesettings.model.RealOrder;

import mvp.BasePresenter;

public class OtherPresenter extends BasePresenter<OtherView> {

    public static final String TAG = "OtherPresenter";

    public OtherPresenter(Context context, OtherView view) {
        super(context, view);
    }

    @Override
    public void onDataLoaded(ListenModeResponse data) {
        // Because && binds tighter than ||, this reads: no response, no data, or all three groups
        // empty. For example, fiterOrder null but goodOrder holding only a switch item keeps the
        // panel visible. realOrder plays no part in visibility.
        if (data == null || data.data == null || (data.data.fiterOrder == null || data.data.fiterOrder.settingItems == null) &&
                (data.data.goodOrder == null || (data.data.goodOrder.getSettingItems() == null && data.data.goodOrder.getSwitchItem() == null))
                && (data.data.countyOrder == null || data.data.countyOrder.getSettingItems() == null || data.data.countyOrder.getSettingItems().getButtonList() == null)
        ) {
            view.setVisible(false);
            SpiDepsApi.log(TAG + ":fiter data is null,view gone!");
            return;
        }

        view.setVisible(true);
        // fiterOrder can still be null here when another group made the panel visible, so its
        // fields are read only when it is present.
        FiterOrder fiterOrder = data.data.fiterOrder;
        if (fiterOrder != null) {
            view.setGroupTitle(fiterOrder.title);
        }
        view.setGoodOrder(data.data.goodOrder);
        if (fiterOrder != null && fiterOrder.settingItems != null) {
            view.setSwitches(fiterOrder.settingItems.buttonList);
        }

        RealOrder realOrder = data.data.realOrder;
        if (realOrder != null && realOrder.items != null) {
            view.setRealDest(realOrder.items.realDest);
        }

        if (fiterOrder != null && fiterOrder.settingItems != null) {
            view.setTrafficControl(fiterOrder.settingItems.trafficControl);
        }
        // countyOrder may be null or lack a button list here, so setCountyOrder must cope with
        // both.
        view.setCountyOrder(data.data.countyOrder);

    }
}
