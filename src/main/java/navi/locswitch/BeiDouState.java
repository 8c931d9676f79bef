package navi.locswitch;

import config.NaviFlag;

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

        // With no NaviFlag the car is shown; without this check the car visibility stays
        // unchanged.
        if (isBeiDouFlag())
        {
            owner.getLocator().setCarVisible(true);
        }
        owner.getLocator().isStateActive(1 );

        // Unlike isBeiDouFlag(), this dereferences getNaviFlag() without a null check.
        if (  owner.getNaviFlag().getNaviType() == 1 || owner.getNaviFlag().getNaviType() == 3)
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
     * Duplicated in NormalState; keep both in step.
     */
    public boolean isBeiDouFlag()
    {
        NaviFlag navFlag = owner.getNaviFlag();
        if (null != navFlag)
        {
            int type = owner.getNaviFlag().getNaviType();
            return ( 1 == type || 3 == type);
        }
        // A null flag counts as true, so the car is made visible.
        return true;
    }
}
