package voiceassist;

import android.content.Context;

import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.net.action.ActionResult;

import nav.model.RouteResultHolder;

/**
 * 作为地图与语音SDK之间的一个控制接口。
 */
public interface NaviActions {

    /**
     * This function will start or stop the voice guide;
     * @param context mapcontext
     * @param isStart whether to start the voice guide
     */
    int startVoiceGuide(Context context, boolean isStart);

    /**
     * This function will query route info;
     * @param context mapcontext
     * @param routeId route id
     */
    int queryRouteInfo(Context context, String routeId);
    /**
     * This function will set voice status by status int number;
     * @param status int number
     */
    void setVoiceMode(int status);
    /**
     * This function will query the current voice status by int number;
     */
    int getVoiceMode();

    /**
     * This function will handle execResult
     * @param actionExecResult
     */
    boolean handleExecResult(ActionExecResult actionExecResult);

    /**
     * This function will handle actionResult
     * @param resultData
     */
    boolean handleActionResult(ActionResult resultData);

    /**
     * This function will handle RouteResult
     * @param resultData
     */
    boolean handleRouteResult(ActionResult resultData);

    /**
     * This function will get the guide style;
     * @param context mapContext
     * @param guidType int number
     */
    int getGuideStyle(Context context, int guidType);

    /**
     * This function will check whether the voice is supported;
     * @param statusType switch type
     */
    boolean isVoiceSupported(int statusType);

    /**
     * This function will query guide information;
     * @param context map context
     * @param routeId routeId for voice propmt
     */
    int queryGuideInfo(Context context, String routeId);

    /**
     * This function will check voice status;
     * @param type voice status type
     */
    boolean checkVoiceState(int type);

    /**
     * This function will reset voice status;
     */
    void resetVoiceState();

    /**
     * This function will stop voice;
     */
    void stopVoice();

    /**
     * This function will get the current routeId;
     * @return routeId
     */
    String getRouteId();
    /**
     * This function will resume voice;
     */
    void resumeVoice();

    /**
     * This function will get the current route traffic;
     */
    int getTrafficLevel();

    /**
     * This function will update the current route traffic;
     */
    void updateTraffic();

    /**
     * This function will return the current route ETA;
     * @return route ETA
     */
    String getETAText();

    /**
     * This function will return the current route traffic info;
     */
    RouteResultHolder.RouteResult getTrafficInfo();

    /**
     * This function will check whether the voice is enabled;
     */
    boolean isVoiceEnabled(int type);

    /**
     * This function will stop navi
     */
    void stopNavi();
    /**
     * This function will tell whether navi is on
     */
    boolean isNavigating();

    /**
     * This function will refresh page
     */
    void refreshPage();

    /**
     * get route the remaining distance
     */
    int getRemainingDistance();

    /**
     * This function will return the formatted ETA of the current route;
     */
    String getFormatETAText();

    /**
     * This function will show VA guide bubble;
     */
    int showGuideBubble(Context context, boolean isShow);

    /**
     * This function will handle SpeakResult
     * @param resultData
     */
    boolean handleSpeakResult(ActionResult resultData);

    /**
     * This function will return the last display eda
     */
    String getEDAText();
}
