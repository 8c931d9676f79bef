/*
 * Picks which positioning look the navigation map shows, from weak-GPS and tunnel flags and a
 * stream of location fixes. The setters and updateLocation change these inputs, then either call
 * selectState at once or, inside the switchIntervalSec hold-off after the last switch, post
 * switchRunnable to the main-thread handler so selectState runs when the hold-off ends. enterState
 * calls a SwitchState's enter only when the state code changes, then stamps stateEnterTime. Each
 * SwitchState reads locator, navi and listener back through this owner.
 */
package navi.locswitch;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import nav.model.GpsLocation;
import nav.model.TrafficLightInterface;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.HWSystem;
import com.didi.hawiinav.common.utils.ApolloConfig;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import navigation.NavigationEngine;
import navigation.NaviMapView;
import config.NaviFlag;

public class LocationSwitchState {
    public static final String TAG = "LocationSwitchState";

    public static final int VEHICLE_STYLE_NORMAL = 0;
    public static final int VEHICLE_STYLE_VDR = 1;
    public static final int VEHICLE_STYLE_GPSWEAK = 2;
    public static final int VEHICLE_STYLE_NORMAL_BEIDOU = 3;
    public static final int VEHICLE_STYLE_TUNNEL_100 = 4;
    /**
     * These codes go to enterState, are kept in currentState and are reported by each SwitchState;
     * -1 in currentState means no state entered yet.
     */
    public static final int VEHICLE_STYLE_VDR_LOW_ACCURACY = 5;

    public final NaviMapView locator;
    public final NavigationEngine navi;
    public TrafficLightInterface.StateListener listener;

    public final SwitchState normalState;
    public final SwitchState beiDouState;
    public final SwitchState gpsWeakState;
    public final SwitchState vdrState;
    public final SwitchState tunnel100State;
    public final SwitchState vdrLowAccuracyState;

    public int currentState;
    public long stateEnterTime;

    public boolean inTunnel;
    public boolean inTunnel100;
    public boolean gpsWeak;

    public GpsLocation lastLocation;
    public long lastLocationTime;
    public int vdrCount;

    /**
     * Consecutive-fix count that both vdrCount and vdrLowCount must reach; set by loadConfig.
     */
    public int vdrCountThreshold;

    public int switchIntervalSec;

    /**
     * When true, selectState ignores inTunnel and vdrCount and decides VDR from vdrLowCount alone.
     */
    public boolean lowAccuracyMode;
    public int vdrLowCount;
    public int vdrAccuracyThreshold;

    /**
     * Posts run on the main thread; callers post only while pendingSwitch is false, so one
     * switchRunnable is queued at a time.
     */
    public Handler handler          = new Handler(Looper.getMainLooper());
    public boolean pendingSwitch    = false;   // 记录是否已经 post 过一次延迟任务
    public Runnable switchRunnable  = new Runnable() {
        @Override
        public void run() {
            log("runnable");
            pendingSwitch = false;
            selectState();
        }
    };

    public LocationSwitchState(NaviMapView locator, NavigationEngine navi, TrafficLightInterface.StateListener listener) {
        currentState = -1;
        stateEnterTime = 0;

        inTunnel = false;
        inTunnel100 = false;
        gpsWeak = false;
        lowAccuracyMode =false;
        vdrAccuracyThreshold = 50;

        this.locator = locator;
        this.navi = navi;
        this.listener = listener;
        // loadConfig runs before the state objects are built and replaces the 50 set above for
        // vdrAccuracyThreshold.
        loadConfig();

        normalState = new NormalState(this);
        beiDouState = new BeiDouState(this);
        gpsWeakState = new GpsWeakState(this);
        vdrState = new VdrState(this);
        tunnel100State = new Tunnel100State(this);
        vdrLowAccuracyState = new VdrLowAccuracyState(this);
    }

    public final void loadConfig(){
        vdrCountThreshold = ApolloConfig.getVdrCountThreshold(5);
        switchIntervalSec = ApolloConfig.getSwitchIntervalSec(3);
        lowAccuracyMode = ApolloConfig.isVdrLowAccuracyEnabled();
        vdrAccuracyThreshold = ApolloConfig.getVdrAccuracyThreshold();
        log("apollo--:"+vdrCountThreshold+" "+switchIntervalSec +" "+lowAccuracyMode+" "+vdrAccuracyThreshold);
    }

    /**
     * Rules are tried in order: gpsWeak, inTunnel100, the VDR rule for the current mode, a BeiDou
     * last fix, then normal. Example: gpsWeak and inTunnel100 false, lowAccuracyMode false,
     * vdrCount 5 with threshold 5 gives VEHICLE_STYLE_VDR even outside a tunnel.
     */
    public final void selectState()
    {
        if (gpsWeak)
        {
            enterState(VEHICLE_STYLE_GPSWEAK, gpsWeakState);
        }
        else if (inTunnel100)
        {
            enterState(VEHICLE_STYLE_TUNNEL_100, tunnel100State);
        }
        // 低精度模式下不看隧道/VDR 计数，未达到阈值时按普通定位处理
        else if (lowAccuracyMode && reachedVdrLowCount()){
            enterState(VEHICLE_STYLE_VDR_LOW_ACCURACY, vdrLowAccuracyState);
        }
        else if (!lowAccuracyMode && (inTunnel || reachedVdrCount()))
        {
            enterState(VEHICLE_STYLE_VDR, vdrState);
        }
        else if (lastLocation != null && lastLocation.isBeiDou)
        {
            enterState(VEHICLE_STYLE_NORMAL_BEIDOU, beiDouState);
        }
        else
        {
            enterState(VEHICLE_STYLE_NORMAL, normalState);
        }
    }

    /**
     * enterState calls this before currentState changes, so it tests the state being left: leaving
     * any of the three VDR-style states sets the navi progress index to 1.
     */
    public final void clearVoice()
    {
        if ((VEHICLE_STYLE_VDR == currentState) || (VEHICLE_STYLE_TUNNEL_100 == currentState) || (VEHICLE_STYLE_VDR_LOW_ACCURACY==currentState) )
        {
            log("clearLastVoice vdr");
            getNavi().setProgressIndex(1);
        }
    }

    public final boolean canSwitch()
    {
        // stateEnterTime stays 0 until the first enterState, so the first switch is never held
        // back. Example: interval 3 and entry 2500 ms ago gives 2 seconds, so false.
        if (0 < stateEnterTime)
        {
            long inSec = (HWSystem.currentTime() - stateEnterTime) / 1000;
            if (inSec < switchIntervalSec)
            {
                return false;
            }
        }

        return true;
    }

    public void setListener (TrafficLightInterface.StateListener listener)
    {
        this.listener = listener;
    }

    /**
     * With currentState at -1 the next selectState always enters a state; stateEnterTime and the
     * tunnel flags are kept, so the hold-off still applies.
     */
    public void reset() {
        log("exit");
        cancelSwitch();
        currentState = -1;
        gpsWeak = false;
        vdrCount = 0;
        vdrLowCount = 0;
    }

    public void setInTunnel(boolean isTunnel)
    {
        log("setInTunnel:" + isTunnel + " current:" + inTunnel + " canSwitch:" + canSwitch() + " VDRCount:" +vdrCount);
        if (inTunnel == isTunnel) {
            return;
        }

        inTunnel = isTunnel;

        // While inTunnel100 is set, selectState picks the tunnel-100 or weak-GPS state regardless
        // of inTunnel, so the change is only recorded.
        if (inTunnel100) {
            return;
        }

        // Entering a tunnel switches at once, bypassing canSwitch; leaving one waits for the next
        // updateLocation or setGpsWeak.
        if (inTunnel) {
            cancelSwitch();
            selectState();
        }
    }

    public void setInTunnel100(boolean isTunnel100) {
        log("setInTunnel100:" + isTunnel100+ " current:" + inTunnel100 + " canSwitch:" + canSwitch() + " VDRCount:" +vdrCount);
        if (inTunnel100 == isTunnel100){
            return;
        }

        inTunnel100 = isTunnel100;

        if (isTunnel100) {
            cancelSwitch();
            selectState();
        }
    }

    public void setGpsWeak(boolean isGpsWeak)
    {
        log("setGpsWeak:" + isGpsWeak +" isCanSwitch:"+canSwitch());
        // There is no early return on an unchanged value, so every call re-runs the switch logic.
        gpsWeak = isGpsWeak;

        if (canSwitch()) {
            cancelSwitch();
            selectState();
        } else if (!pendingSwitch) {
            scheduleSwitch(remainingSwitchDelay());
        }
    }

    public void updateLocation(@NonNull GpsLocation loc) {

        lastLocationTime = HWSystem.currentTime();
        lastLocation = loc;
        log(loc.toString());
        // Each mode has its own counter of consecutive fixes: a non-matching fix resets it to 0,
        // and the other mode's counter is left untouched.
        if (lowAccuracyMode){
            if (isAccurateVdrLocation(loc)){
                vdrLowCount++;
            }else{
                vdrLowCount=0;
            }

        }else{
            if (isVdrSource(loc.source))
            {
                ++vdrCount;
            }
            else
            {
                resetVdrCount();
            }
        }


        log("updateLocation:" + canSwitch() + " isGPSWeak:" + gpsWeak+" mIsTunnel:" + inTunnel+" mIsTunnel100:" + inTunnel100+ " VDRCount:" +vdrCount  + ", isBedou:" +loc.isBeiDou + ", vdrLowCount:" +vdrLowCount);
        if (canSwitch()) {
            cancelSwitch();
            selectState();
        } else if (!pendingSwitch) {
            scheduleSwitch(remainingSwitchDelay());
        }
    }

    public TrafficLightInterface.StateListener getListener() {
        return listener;
    }

    public NaviFlag getNaviFlag()
    {
        return navi.getNaviFlag();
    }

    public NaviMapView getLocator()
    {
        return this.locator;
    }

    public NavigationEngine getNavi()
    {
        return navi;
    }

    /**
     * Re-entering the current code does nothing, so repeated selectState calls neither restart the
     * hold-off nor repeat enter side effects.
     */
    public final void enterState (int state, @NonNull SwitchState switchState)
    {

        if (state != currentState) {
            log("enterSwitch--state:" + state);
            clearVoice();
            switchState.enter();
            currentState = state;
            stateEnterTime = HWSystem.currentTime();
        }
    }
    public final void resetVdrCount(){
        vdrCount = 0;
    }

    public int getCurrentState() { return currentState;}

    /**
     * Example: interval 3 s with 1200 ms since entry gives 1800 ms; once past the interval it
     * gives 0.
     */
    public final long remainingSwitchDelay() {
        long waited = HWSystem.currentTime() - stateEnterTime;   // 进入当前状态后已经过去的毫秒数
        long delay  = switchIntervalSec * 1000 - waited;
        return delay > 0 ? delay : 0;
    }

    public final void scheduleSwitch(long delayMs) {
        pendingSwitch = true;
        handler.postDelayed(switchRunnable, delayMs);
    }

    public final void cancelSwitch() {
        pendingSwitch = false;
        handler.removeCallbacks(switchRunnable);
    }

    public final boolean isAccurateVdrLocation(GpsLocation loc){
        return isVdrSource(loc.getSource()) && loc.getAccuracy()>=vdrAccuracyThreshold;
    }

    /**
     * source must not be null, since equals is called on it.
     */
    public final boolean isVdrSource(String source){
        return source.equals(DIDILocation.SOURCE_FLP_VDR) || source.equals(DIDILocation.SOURCE_FLP_INERTIAL);
    }

    public final boolean reachedVdrCount(){
        return vdrCount>=vdrCountThreshold;
    }

    public final boolean reachedVdrLowCount(){
        return vdrLowCount>=vdrCountThreshold;
    }

    public final void log(final String log) {
        HWLog.log(TAG, log);
    }
}
