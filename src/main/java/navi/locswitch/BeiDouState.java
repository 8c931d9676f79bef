/*
 * Applies the on-map look for a normal fix marked as BeiDou, entered from
 * LocationSwitchState.selectState through enterState. It reports VEHICLE_STYLE_NORMAL_BEIDOU to
 * the listener but gives the locator the plain normal vehicle style, and both car and guide
 * visibility follow isBeiDouFlag.
 */
package navi.locswitch;

import config.NaviFlag;
import navigation.NaviMapView;

public class BeiDouState extends SwitchState
{
    public BeiDouState( LocationSwitchState owner)
    {
        super(owner);
    }

    @Override
    public void enter()
    {
        if (owner.getListener() != null)
        {
            owner.getListener().onStateChange(LocationSwitchState.VEHICLE_STYLE_NORMAL_BEIDOU);
        }

        // This only ever turns the car on; when the check fails, the car keeps whatever visibility
        // the previous state left.
        if (isBeiDouFlag())
        {
            owner.getLocator().setCarVisible(true);
        }
        owner.getLocator().isStateActive(NaviMapView.VEHICLE_STYLE_NORMAL);

        // Like the car, the guide is shown for navi types 1 and 3, or when the flag is null.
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


    /**
     * Returns true for navi type 1 or 3, and also when no NaviFlag is set at all.
     */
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
