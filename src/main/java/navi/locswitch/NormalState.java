/*
 * Applies the plain normal-fix look, the fallback of selectState when no other rule matches. It
 * reports VEHICLE_STYLE_NORMAL and, like BeiDouState, shows car and guide only when isBeiDouFlag
 * holds, then clears the navi switch flag.
 */
package navi.locswitch;

import config.NaviFlag;
import navigation.NaviMapView;

public class NormalState extends SwitchState
{
    public NormalState(LocationSwitchState owner)
    {
        super(owner);
    }

    @Override
    public void enter()
    {
        if (owner.getListener() != null)
        {
            owner.getListener().onStateChange(LocationSwitchState.VEHICLE_STYLE_NORMAL);
        }

        // When the check fails, the car keeps whatever visibility the previous state left.
        if (  isBeiDouFlag() )
        {
            owner.getLocator().setCarVisible(true);
        }

        owner.getLocator().isStateActive(NaviMapView.VEHICLE_STYLE_NORMAL);

        if (  isBeiDouFlag() )
        {
            owner.getLocator().setGuideVisible(true);
        }
        else
        {
            owner.getLocator().setGuideVisible(false);
        }

        owner.getNavi().setSwitchFlag(false);
    }

    public boolean isBeiDouFlag()
    {
        NaviFlag navFlag = owner.getNaviFlag();
        if (null != navFlag)
        {
            int type = owner.getNaviFlag().getNaviType();
            return ( 1 == type || 3 == type);
        }
        return true;
    }
}
