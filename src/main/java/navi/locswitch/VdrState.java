/*
 * Applies the VDR look, chosen when low-accuracy mode is off and either inTunnel is set or
 * vdrCount reaches the threshold. It reports VEHICLE_STYLE_VDR, hides the car, sets the guide by
 * navi type and clears the navi switch flag.
 */
package navi.locswitch;

import android.content.Context;
import android.text.TextUtils;

import com.didi.hawiinav.common.utils.ApolloConfig;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import navigation.NaviMapView;

public class VdrState extends SwitchState
{
    public VdrState(LocationSwitchState owner)
    {
        super(owner);
    }

    @Override
    public void enter()
    {
        if (owner.getListener() != null)
        {
            owner.getListener().onStateChange(LocationSwitchState.VEHICLE_STYLE_VDR);
        }
        owner.getLocator().setCarVisible(false);
        owner.getLocator().isStateActive(NaviMapView.VEHICLE_STYLE_VDR);
        if (  owner.getNaviFlag() == null || owner.getNaviFlag().getNaviType() == 1 || owner.getNaviFlag().getNaviType() == 3)
        {
            owner.getLocator().setGuideVisible(true);
        }
        else
        {
            owner.getLocator().setGuideVisible(false);
        }

        Context context = owner.getNavi().getContext();

        owner.getNavi().setSwitchFlag(false);
        // Same text choice as VdrLowAccuracyState, except that the fallback first clears the navi
        // hint before setting the fixed text.
        if (DIDILocationManager.getInstance(context).isDriftVdrEnabled() && !TextUtils.isEmpty(ApolloConfig.driftVdrBroadcast)) {
            owner.getNavi().setRouteName(1, ApolloConfig.driftVdrBroadcast, 0x3c);
        } else {
            owner.getNavi().clearNaviHint();
            owner.getNavi().setRouteName(1, "卫星导航信号弱，蓝鹊导航智能定位已开启", 0x3c);
        }
    }
}
