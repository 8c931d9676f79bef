/*
 * Display contract driven by OtherPresenter.onDataLoaded: setVisible comes first, and the other
 * setters run only when the panel is made visible. setGoodOrder and setCountyOrder may receive
 * null.
 */
package app.modesettings;

import com.didi.sdk.business.core.modesettings.model.CountyOrder;
import com.didi.sdk.business.core.modesettings.model.FiterOrder;
import com.didi.sdk.business.core.modesettings.model.GoodOrderInfo;
import com.didi.sdk.business.core.modesettings.model.RealItems;
import com.didi.sdk.business.core.modesettings.model.Switch;

import java.util.List;

import mvp.BaseView;

public interface OtherView extends BaseView {
    void setCountyOrder(CountyOrder key);

    void setVisible(boolean visible);

    void setSwitches(List<Switch> switches);

    void setGoodOrder(GoodOrderInfo goodOrder);

    void setTrafficControl(FiterOrder.TrafficControl trafficControl);

    void setRealDest(RealItems.RealDest realDest);

    void setGroupTitle(String title);

}
