/*
 * Applies the low-accuracy VDR look, chosen when lowAccuracyMode is on and vdrLowCount reaches the
 * threshold. It reports VEHICLE_STYLE_VDR_LOW_ACCURACY, gives the locator the VDR vehicle style,
 * hides the car and sets the guide by navi type.
 */
package navi.locswitch;

import android.text.TextUtils;

import com.didi.hawiinav.common.utils.ApolloConfig;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import navigation.NaviMapView;

public class VdrLowAccuracyState extends SwitchState{

    public VdrLowAccuracyState(LocationSwitchState owner) {
        super(owner);
    }

    @Override
    public void enter() {
        if ( owner.getListener() != null ){
            owner.getListener().onStateChange(LocationSwitchState.VEHICLE_STYLE_VDR_LOW_ACCURACY);
        }
        owner.getLocator().setCarVisible(false);
        owner.getLocator().isStateActive(NaviMapView.VEHICLE_STYLE_VDR);
        if (  owner.getNaviFlag() == null || owner.getNaviFlag().getNaviType() == 1 || owner.getNaviFlag().getNaviType() == 3){
            owner.getLocator().setGuideVisible(true);
        }
        else{
            owner.getLocator().setGuideVisible(false);
        }
        // Of the states here, only this one sets the navi switch flag to true.
        owner.getNavi().setSwitchFlag(true);
        // The configured drift-VDR text is used only when drift VDR is enabled and that text is
        // non-empty; otherwise a fixed hint is shown.
        if (DIDILocationManager.getInstance(owner.getNavi().getContext()).isDriftVdrEnabled() && !TextUtils.isEmpty(ApolloConfig.driftVdrBroadcast)) {
            owner.getNavi().setRouteName(1, ApolloConfig.driftVdrBroadcast, 0x3c);
        } else {
            owner.getNavi().setRouteName(1, "卫星导航信号弱，蓝鹊导航智能定位已开启", 0x3c);
        }

    }
}
