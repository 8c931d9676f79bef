/*
 * Lazily created singleton that holds the current search-page and navigation controllers and tells
 * VoiceManager which page is active when each is set or removed. It also decides whether the
 * voice-assistant guide bubble may show during navigation, records per user in VoiceGuideStore
 * when it was shown, and reports bubble shows and clicks with the end point. Most calls need a
 * logged-in user id and return after logging when it is empty.
 */
package voiceassist;

import account.AccountInfo;

import android.content.Context;
import android.text.TextUtils;

import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.assistant.business.GuideBubbleReporter;
import com.didi.map.sdk.assistant.business.VoiceManager;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import navi.utils.AppLogger;
import navi.utils.NaviMapUtils;
import navcommon.VoiceGuideStore;

public class VoiceAssistManager {

    public static final String TAG_TITLE = "voas_";
    public static final String TAG = TAG_TITLE + "VAManager";

    public static VoiceAssistManager instance = null;

    /**
     * The outer check keeps later calls free of the lock; the inner check stops two threads that
     * both saw null from each creating an instance.
     */
    public static VoiceAssistManager getInstance() {
        if (instance == null) {
            synchronized (VoiceAssistManager.class) {
                if (instance == null) {
                    instance = new VoiceAssistManager();
                }
            }
        }
        return instance;
    }

    public SearchPageController searchPageController;
    public NaviActions naviActions;

    /* 获取搜索页Action */
    public SearchPageController getSearchPageController() {
        return searchPageController;
    }

    /* 获取导航页Action */
    public NaviActions getNaviActions() {
        return naviActions;
    }

    /**
     * Drops both controllers without notifying VoiceManager, unlike removeNaviActions, which also
     * signals the exit.
     */
    public void clearControllers() {
        if (searchPageController != null) {
            searchPageController = null;
        }
        if (naviActions != null) {
            naviActions = null;
        }
    }

    /* 设置搜索页Action */
    public void setSearchPageController(SearchPageController controller) {
        searchPageController = controller;
        VoiceManager.getInstance().setPageName("main_page");
    }

    /* 设置导航页Action */
    public void setNaviActions(NaviActions actions) {
        // The page name is set first and onEnterNavi is called only after naviActions is stored,
        // so anything reading getNaviActions during that call sees the new actions.
        VoiceManager.getInstance().setPageName("navi_page");
        naviActions = actions;
        VoiceManager.getInstance().onEnterNavi();
    }

    public void removeNaviActions() {
        naviActions = null;
        VoiceManager.getInstance().onExitNavi();
    }

    public void destroy() {
        VoiceManager.getInstance().release();
        clearControllers();
    }

    // 导航气泡策略是否展示
    public boolean shouldShowNavGuideBubble(Context context) {
        // Checks run in order and the first failing one returns false: a context, a user id, the
        // Apollo toggle allowing the feature, the user not having used the voice assistant yet, no
        // show earlier today, and no search-page controller set.
        if (context == null) {
            AppLogger.error(TAG, "shouldShowNavGuideBubble return false for context is null");
            return false;
        }
        String userId = AccountInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            AppLogger.error(TAG, "shouldShowNavGuideBubble return false for userId is null");
            return false;
        }
        IToggle toggle = Apollo.getToggle("map_hmi_didi_assistant_guide");
        if (toggle == null || !toggle.allow()) {
            AppLogger.error(TAG, "shouldShowNavGuideBubble return false for Apollo");
            return false;
        }

        if (VoiceGuideStore.getInstance(context).isVoiceAssistUsed(userId)) {
            AppLogger.info(TAG, "shouldShowNavGuideBubble return false for isUsedVoiceassist");
            return false;
        }

        long lastShowTime = VoiceGuideStore.getInstance(context).getLastShowTime(userId);
        // A lastShowTime of 0 means never shown and skips the date test; a time stored yesterday
        // passes, one stored earlier today blocks a second show.
        if (lastShowTime > 0 && NaviMapUtils.isSameDay(lastShowTime)) {
            AppLogger.info(TAG, "shouldShowNavGuideBubble return false for today have show");
            return false;
        }

        // Going by the log, a set search-page controller marks the self-driving page, where the
        // bubble is not shown.
        if (searchPageController != null) {
            AppLogger.info(TAG, "shouldShowNavGuideBubble return false for current is self driving ");
            return false;
        }

        return true;
    }

    /**
     * Stores the shown flag under the current user id; without one it logs and stores nothing.
     */
    public void setGuideBubbleShown(Context context, boolean isShow) {
        String userId = AccountInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            AppLogger.error(TAG, "VAGuideBubbleInNavClicked failed for " +
                                                 "mUserId is null");
            return;
        }

        VoiceGuideStore.getInstance(context).setGuideBubbleShown(userId, isShow);
    }

    /* 指引气泡在导航中点击逻辑 */
    public void notifyGuideBubbleInNavClicked(LatLng endPoint, String endPoiName) {
        // Reports only with a user id and a non-null end point; a null end point is skipped
        // without logging.
        String userId = AccountInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            AppLogger.error(TAG, "VAGuideBubbleInNavClicked failed for mUserId is null");
            return;
        }
        if (endPoint != null) {
            GuideBubbleReporter.reportClicked(endPoint.latitude,
                    endPoint.longitude, userId, endPoiName);
        }
    }

    /* 指引气泡在导航中展示逻辑 */
    public void notifyGuideBubbleInNavShow(LatLng endPoint, String endPoiName) {
        String userId = AccountInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            AppLogger.error(TAG, "VAGuideBubbleInNavShow failed for mUserId is null");
            return;
        }
        if (endPoint != null) {
            GuideBubbleReporter.reportShown(endPoint.latitude,
                    endPoint.longitude, userId, endPoiName);
        }
    }

    // 记录自驾导航最近一次展示语音引导的时间
    public void setSelfNavLastShowTime(Context context, long currentTimeMillis) {
        // The user id is read before the context check but used only after both checks pass;
        // shouldShowNavGuideBubble later compares the stored time against today.
        String userId = AccountInfo.getInstance().getUserId();
        if (context == null) {
            AppLogger.error(TAG, "setSelfNavLastShowVoiceGuideTime failed for " +
                                                 "context is null");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            AppLogger.error(TAG, "setSelfNavLastShowVoiceGuideTime failed for " +
                                                 "mUserId is null");
            return;
        }
        VoiceGuideStore.getInstance(context).setLastShowTime(userId, currentTimeMillis);
    }
}
