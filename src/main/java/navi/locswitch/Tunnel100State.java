/*
 * Applies the look for the inTunnel100 case, second in selectState's order. It reports
 * VEHICLE_STYLE_TUNNEL_100 but gives the locator the VDR vehicle style, hides the car, sets the
 * guide by navi type, and shows a fixed Chinese hint as the route name.
 */
package navi.locswitch;

import navigation.NaviMapView;

public class Tunnel100State extends SwitchState
{
    public Tunnel100State(LocationSwitchState owner)
    {
        super(owner);
    }

    @Override
    public void enter()
    {
        if (owner.getListener() != null)
        {
            owner.getListener().onStateChange(LocationSwitchState.VEHICLE_STYLE_TUNNEL_100);
        }

        owner.getLocator().setCarVisible(false);
        owner.getLocator().isStateActive(NaviMapView.VEHICLE_STYLE_VDR);

        // Guide is shown for navi types 1 and 3, or when the flag is null.
        if (  owner.getNaviFlag() == null || owner.getNaviFlag().getNaviType() == 1 || owner.getNaviFlag().getNaviType() == 3)
        {
            owner.getLocator().setGuideVisible(true);
        }
        else
        {
            owner.getLocator().setGuideVisible(false);
        }

        owner.getNavi().setRouteName(1, "卫星导航信号弱，蓝鹊导航智能定位已开启", 0x3c);
        owner.getNavi().setSwitchFlag(false);
    }
}
