/*
 * Shows the weak-satellite-signal look, which selectState picks first whenever gpsWeak is set. On
 * entry it reports VEHICLE_STYLE_GPSWEAK, hides car and guide, and sets the weak-signal text as
 * the route name. The same text is raised as a notice at most once per 20 seconds, tracked by
 * lastNoticeTime. weakStartTime records the entry time that isWeakTimeout measures from.
 */
package navi.locswitch;

import com.didi.hawaii.utils.HWSystem;
import navigation.NaviMapView;

public class GpsWeakState extends SwitchState
{
    public final static String weakSignalTip = "卫星导航信号弱，请谨慎驾驶";
    public final static String weakSignalBroadcast = "卫星导航信号弱，请谨慎驾驶";
    public long weakStartTime;
    public long lastNoticeTime;

    public GpsWeakState(LocationSwitchState owner)
    {
        super(owner);
    }

    @Override
    public void enter()
    {
        if (owner.getListener() != null)
        {
            owner.getListener().onStateChange(LocationSwitchState.VEHICLE_STYLE_GPSWEAK);
            // The notice sits inside the listener check, so with no listener no notice is given
            // and lastNoticeTime stays unchanged.
            if (isNoticeCooldownOver())
            {
                lastNoticeTime = HWSystem.currentTime();
                owner.getListener().onNotice(1,weakSignalTip);
            }
        }

        owner.getLocator().setCarVisible(false);
        owner.getLocator().isStateActive(NaviMapView.VEHICLE_STYLE_GPSWEAK);

        weakStartTime = HWSystem.currentTime();

        owner.getNavi().setRouteName(2, weakSignalTip, 0x14);
        owner.getLocator().setGuideVisible(false);

        owner.getNavi().setSwitchFlag(false);
    }

    public final boolean isWeakTimeout()
    {
        long now = HWSystem.currentTime();
        long sec = (now - weakStartTime) / 1000;
        return sec >= 20;
    }

    public final boolean isNoticeCooldownOver()
    {
        long now = HWSystem.currentTime();
        // Integer division floors to whole seconds, so 19999 ms elapsed gives 19 and returns
        // false.
        long sec = (now - lastNoticeTime) / 1000;
        return sec >= 20;
    }



}
