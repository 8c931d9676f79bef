/*
 * Abstract base for a voice-assistant presenter tied to one page. onCreate must be called first
 * with non-null params: it builds helpers, takes the view, session and container from params, then
 * either readies the assistant engine or sets status 400. It also registers a local settings
 * broadcast receiver and an EventBus subscription, and onDestroy removes both. Status flows
 * through setStatus into currentState, the status callback and the presenter view, and
 * canResumeAssistant reads that state back. The resolve… methods read device volume or brightness
 * through PermissionChecker2 and record an outcome code in an ActionExecResult.
 */
package com.didi.map.sdk.assistant.orange;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.map.setting.sdk.MapSettingConfig;
import com.didi.map.sdk.assistant.R;
import com.didi.map.sdk.assistant.business.VoiceManager;
import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.orange.sug.FloatOrangeView;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.AccountManager;
import assistant.AssistantEngine;
import assistant.AssistantHelper;
import assistant.AssistantRequestOfAccount;
import device.PermissionChecker2;
import device.UsageTracker;
import event.AssistantAccountEvent;
import logging.LogManager;
import scene.SceneTracker;
import session.SessionData;
import session.SessionInfo;

/**
 * 桔语presenter基类
 */
public abstract class BaseOrangePresenter implements OrangePresenter {
    public static final String CLIENT_NAME_DOLPHIN = "DolphinClient";
    public static final String CLIENT_NAME_DIDI_CLIENT = "DidiClient";
    public static final String CLIENT_NAME_OLDMAN_CLIENT = "OldManClient";
    public static final String CLIENT_NAME_DRIVER = "DriverClient";
    public static final String CLIENT_NAME_CRUISE = "TaxiDidiClient";

    public Context context;
    /**
     * Stays -1 until setStatus runs; getType returns it and canResumeAssistant tests it.
     */
    public int currentState = -1;
    public PresenterView presenterView;
    /**
     * Held weakly so the presenter does not keep the fragment alive; getFragment yields null once
     * it is collected.
     */
    public WeakReference<Fragment> fragmentRef;
    public SessionInfo sessionInfo;
    /**
     * Bound to the main looper; onDestroy drops every pending callback and message posted here.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public SessionData sessionData;
    public AssistantHelper assistantHelper;
    /**
     * Read by isInitialized and by the post-download runnable in onCreate, which starts the engine
     * only when this is true.
     */
    public boolean initialized = false;
    public String currentPageName;
    public boolean hidden = false;
    public boolean paused = false;
    public RpcPoiBaseInfo poiInfo;
    public RpcPoiBaseInfo lastPoiInfo;
    public SceneTracker sceneTracker;
    public StatusCallback statusCallback;
    public ViewGroup contentContainer;

    public BaseOrangePresenter(Context context, String pageName) {
        this(context, pageName, null);
    }

    /**
     * The fragment is optional; when null, fragmentRef stays null and getFragment returns null.
     * The first log line runs before any field is assigned, so it shows the defaults.
     */
    public BaseOrangePresenter(Context context, String pageName, @Nullable Fragment fragment) {
        logState("*****init start**** fragment=" + fragment);
        this.context = context;
        this.currentPageName = pageName;
        if (fragment != null) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
        logState("*****init end****");
    }

    /**
     * Outcome codes: 2 when brightness cannot be read (-1) or increaseBrightness returns false, 1
     * when already at 255 with no change, 0 after a change. Example: brightness 100 and
     * increaseBrightness true gives exeStatus 0.
     */
    public void resolveBrightnessUpStatus(ActionExecResult aer) {
        PermissionChecker2 pr = new PermissionChecker2(context);
        int brightness = pr.getBrightness();
        if (brightness == -1) {
            aer.exeStatus = 2;
        } else if (brightness == 255) {
            aer.exeStatus = 1;
        } else {
            boolean changed = pr.increaseBrightness();
            aer.exeStatus = changed ? 0 : 2;
        }
    }

    public void logMessage(String msg) {
        LogManager.getInstance().log(getLogTag(), msg);
    }

    /**
     * Same scheme as brightness: unreadable volume gives 2, volume 0 gives 1 without change,
     * otherwise decreaseVolume decides between 0 and 2.
     */
    public void resolveVolumeDownStatus(ActionExecResult aer) {
        PermissionChecker2 pr = new PermissionChecker2(context);
        int volume = pr.getVolume();
        if (volume == -1) {
            aer.exeStatus = 2;
        } else if (volume == 0) {
            aer.exeStatus = 1;
        } else {
            boolean changed = pr.decreaseVolume();
            aer.exeStatus = changed ? 0 : 2;
        }
    }

    public void logState(String msg) {
        LogManager.getInstance().log(getLogTag(), msg
                + " isInit=" + initialized
                + " isHide=" + hidden
                + " isPaused=" + paused
                + "mCurrentPageName=" + currentPageName
                + " mCurrentState" + currentState
                + " this is " + this);
    }

    /**
     * Base rule always allows; onCreate and settingReceiver both consult it, so an override
     * controls startup and setting changes.
     */
    public boolean isVoiceAssistAllowed(Context context) {
        return true;
    }

    public abstract String getLogTag();

    public abstract String getPageName();

    public abstract void initVoiceAssistant();

    public abstract void onAccountChanged();

    public abstract void onVoiceAssistEnabled();

    public abstract void onVoiceAssistDisabled();

    /**
     * 0 is the floor here: brightness 0 gives 1, -1 gives 2, otherwise decreaseBrightness picks 0
     * or 2.
     */
    public void resolveBrightnessDownStatus(ActionExecResult aer) {
        PermissionChecker2 pr = new PermissionChecker2(context);
        int brightness = pr.getBrightness();
        if (brightness == -1) {
            aer.exeStatus = 2;
        } else if (brightness == 0) {
            aer.exeStatus = 1;
        } else {
            boolean changed = pr.decreaseBrightness();
            aer.exeStatus = changed ? 0 : 2;
        }
    }

    @Override
    public int getType() {
        return currentState;
    }

    @Override
    public void stopVoice() {
        VoiceManager.getInstance().stop(2);
    }

    @Override
    @CallSuper
    public void onShow() {
        logState("onShow");
    }

    /**
     * True when the map setting reports disabled.
     */
    public boolean isNavSettingOff() {
        return !MapSettingConfig.isEnabled();
    }

    /**
     * Both current and max volume must be readable, or the result is 2. Example: volume 15, max 15
     * gives 1 without a change.
     */
    public void resolveVolumeUpStatus(ActionExecResult aer) {
        PermissionChecker2 pr = new PermissionChecker2(context);
        int volume = pr.getVolume();
        int maxVolume = pr.getMaxVolume();
        if (volume != -1 && maxVolume != -1) {
            if (volume == maxVolume) {
                aer.exeStatus = 1;
            } else {
                boolean changed = pr.increaseVolume();
                aer.exeStatus = changed ? 0 : 2;
            }
        } else {
            aer.exeStatus = 2;
        }
    }

    /**
     * Same checks as volume up, but jumps straight to the maximum through setMaxVolume.
     */
    public void resolveMaxVolumeStatus(ActionExecResult aer) {
        PermissionChecker2 pr = new PermissionChecker2(context);
        int volume = pr.getVolume();
        int maxVolume = pr.getMaxVolume();
        if (volume != -1 && maxVolume != -1) {
            if (volume == maxVolume) {
                aer.exeStatus = 1;
            } else {
                boolean changed = pr.setMaxVolume();
                aer.exeStatus = changed ? 0 : 2;
            }
        } else {
            aer.exeStatus = 2;
        }
    }

    /**
     * An empty default makes requestAccountInfo fall back to the key from AccountManager.
     */
    public String getAccKey() {
        return "";
    }

    /**
     * 初始化变量、注册广播和事件、初始化语音助手相关数据
     */
    @Override
    @CallSuper
    public void onCreate(OrangePresenter.CreateParams params) {
        logState("onCreate params=" + params);
        // With null params nothing is created or registered, so the receiver and EventBus
        // subscription are absent for this presenter.
        if (params == null) {
            logState("ERROR! YOU MUST INPUT PARAMS WHEN ONCREATE!");
            return;
        }
        // Created before the allow check so both exist whichever branch runs.
        assistantHelper = new AssistantHelper(context);
        sceneTracker = new SceneTracker();
        this.presenterView = params.getPresenterView();
        this.sessionInfo = params.getSessionInfo();
        this.contentContainer = params.getContentContainer();
        if (isVoiceAssistAllowed(context)) {
            initVoiceAssistant();
            boolean isAssistantInited = AssistantEngine.getInstance(context).isReady(context);
            // Both branches call onAssistantReady, so the account request goes out even before the
            // engine is ready.
            if (isAssistantInited) {
                onAssistantReady(true);
            } else {
                onAssistantReady(false);
                // The runnable runs later, after a download; by then initialized must be true or
                // the engine is not started.
                VoiceManager.getInstance().runAfterDownload(context, new Runnable() {
                    @Override
                    public void run() {
                        if (!initialized) {
                            logState("download ok but isInit is false");
                            return;
                        }
                        AssistantEngine.getInstance(context).start();
                    }
                });
            }
        } else {
            // presenterView was just taken from params, so the view hears 400; the callback hears
            // it only if set before onCreate.
            setStatus(400);
        }

        // The concatenated action equals the one settingReceiver checks. It is registered even
        // when the assistant is disallowed, so a later setting change can still enable it.
        LocalBroadcastManager.getInstance(context).registerReceiver(settingReceiver, new IntentFilter("android.intent" +
                ".action" +
                ".SettingDirectionReceiver"));

        // Guard against registering twice on a repeated onCreate, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void reportUsage() {
        if (context != null) {
            UsageTracker.getInstance(context)
                    .track(4, 1);
        }
    }

    /**
     * A default failure prompt is filled in only when both the skip text and the fail text are
     * empty. The report then carries the current session id and the original skip text.
     */
    public void reportActionFailed(ActionResult result) {
        String skipTts = result.actionSkipTts;
        if (TextUtils.isEmpty(skipTts) && TextUtils.isEmpty(result.actionFailTts)) {
            result.actionFailTts = "\u62b1\u6b49\uff0c\u6267\u884c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
        }
        ActionResultReporter.report(result, VoiceManager.getInstance().mCurSessionId, 3, skipTts);
    }

    @CallSuper
    public void onAssistantReady(boolean isInited) {
        requestAccountInfo();
    }

    /**
     * Overridable factory; attachKeyboardView uses it to build the floating view.
     */
    public FloatOrangeView createFloatView(Bundle params) {
        return new FloatOrangeView(context, params);
    }

    /**
     * 桔语显示的位置 可重写
     */
    public int getGravity() {
        return Gravity.TOP;
    }

    @Nullable
    public Fragment getFragment() {
        if (fragmentRef != null) {
            return fragmentRef.get();
        }
        return null;
    }

    /**
     * Null until onCreate supplies a view.
     */
    public Latlng getCurrentLatlng() {
        return presenterView == null ? null : presenterView.getCurrentLatlng();
    }

    /**
     * 将当前presenter交给状态回调
     */
    @Override
    @CallSuper
    public void setStatusCallback(StatusCallback callback) {
        // Replaces any earlier callback; bindPresenter gives the new one a reference back to this
        // presenter, and null just clears it.
        statusCallback = callback;
        if (callback != null) {
            callback.bindPresenter(this);
        }
    }

    /**
     * Reaching 0 gives 1; otherwise setMinBrightness decides between 0 and 2, with -1 readings
     * giving 2.
     */
    public void resolveMinBrightnessStatus(ActionExecResult aer) {
        PermissionChecker2 pr = new PermissionChecker2(context);
        int brightness = pr.getBrightness();
        if (brightness == -1) {
            aer.exeStatus = 2;
        } else if (brightness == 0) {
            aer.exeStatus = 1;
        } else {
            boolean changed = pr.setMinBrightness();
            aer.exeStatus = changed ? 0 : 2;
        }
    }

    @Override
    public boolean attachKeyboardView(Bundle params) {

        // The decor view is reachable only through an Activity, so any other context returns false
        // and adds nothing.
        if (!(context instanceof Activity)) {
            logState("attachKeyboardView for mContext is not activity ");
            return false;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            logState("attachKeyboardView for mContext is activity is finished");
            return false;
        }

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        if (rootView == null) {
            logState("attachKeyboardView for rootView is null");
            return false;
        }
        ViewGroup contentView = rootView.findViewById(android.R.id.content);
        logState("attachKeyboardView for contentView  is null");
        if (contentView == null) {
            return false;
        }

        // An existing view with this id is removed so the new one is appended as the last child,
        // drawn above its siblings.
        View orangeView = contentView.findViewById(R.id.ddvoice_orange_icon_on_keyboard_id);
        if (orangeView != null) {
            logState("attachKeyboardView has already attach");
            //已经存在 移除后重新添加到view group最后层级
            contentView.removeView(orangeView);
        }

        FloatOrangeView view = createFloatView(params);
        // The view is added invisible, full width and wrap-content height.
        view.setVisibility(View.INVISIBLE);
        view.setId(R.id.ddvoice_orange_icon_on_keyboard_id);
        FrameLayout.LayoutParams fl =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.gravity = getGravity();
        contentView.addView(view, fl);
        // Only KeyboardOrangeAware presenters route status to the floating view; this replaces any
        // earlier status callback.
        if (this instanceof KeyboardOrangeAware) {
            setStatusCallback(view);
        }
        return true;
    }

    public void onPermissionResult(int reqCode, String[] permissions, int[] results) {
        // Acts only on request code 1004 when the first permission is RECORD_AUDIO; a grant does
        // nothing, and a denial tells the view.
        if (presenterView != null && reqCode == 1004) {
            if (permissions.length > 0 && Manifest.permission.RECORD_AUDIO.equalsIgnoreCase(permissions[0])) {
                if (results[0] != PackageManager.PERMISSION_GRANTED) {
                    presenterView.onMicPermissionDenied();
                }
            }
        }
    }

    /**
     * An empty default makes requestAccountInfo use AccountManager's product id.
     */
    public String getProductId() {
        return "";
    }

    public BroadcastReceiver settingReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the outer presenter's context for the allow check, not the broadcast's
            // context.
            if (context == null || intent == null) {
                logState("can not receive mapsetting");
                return;
            }
            String action = intent.getAction();
            if (!TextUtils.equals("android.intent.action.SettingDirectionReceiver",
                    action)) {
                return;
            }
            String tag = intent.getStringExtra("setting_nav_tag");
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            // Only the voice_assist tag re-evaluates the allow rule and calls the enabled or
            // disabled hook; other tags are ignored.
            if ("voice_assist".equals(tag)) {
                boolean allowed = isVoiceAssistAllowed(BaseOrangePresenter.this.context);
                logState("setting config changed isAllowVoiceAssist=" + allowed);
                if (allowed) {
                    onVoiceAssistEnabled();
                } else {
                    onVoiceAssistDisabled();
                }
            }
        }
    };

    public void requestAccountInfo() {
        AssistantRequestOfAccount account = new AssistantRequestOfAccount();
        account.requestType = "2";
        // Each field prefers the subclass override. Example: getProductId returns empty, so the
        // account's product id is concatenated with "" to make a string.
        account.productId =
                TextUtils.isEmpty(getProductId()) ? "" + AccountManager.getInstance().getAccountInfo().getProductId() : getProductId();
        account.accKey = TextUtils.isEmpty(getAccKey()) ? AccountManager.getInstance().getAccountInfo().getAccKey() : getAccKey();
        AssistantEngine.getInstance(context).requestAccount(account);
    }

    public void setStatus(int status) {
        // The state is stored before notifying, so the callback and view see currentState already
        // updated; the callback is told before the view.
        logState("setStatus status=" + status);
        currentState = status;
        if (statusCallback != null) {
            statusCallback.setStatus(status);
        }
        if (presenterView != null) {
            presenterView.onStatusChanged(status);
        }
    }

    @Override
    @CallSuper
    public void onHide() {
        logState("onHide");
    }

    /**
     * 255 counts as the top: it gives 1, -1 gives 2, otherwise setMaxBrightness picks 0 or 2.
     */
    public void resolveMaxBrightnessStatus(ActionExecResult aer) {
        PermissionChecker2 pr = new PermissionChecker2(context);
        int brightness = pr.getBrightness();
        if (brightness == -1) {
            aer.exeStatus = 2;
        } else if (brightness == 255) {
            aer.exeStatus = 1;
        } else {
            boolean changed = pr.setMaxBrightness();
            aer.exeStatus = changed ? 0 : 2;
        }
    }

    /**
     * Volume 0 gives 1, -1 gives 2, otherwise setMinVolume decides between 0 and 2.
     */
    public void resolveMinVolumeStatus(ActionExecResult aer) {
        PermissionChecker2 pr = new PermissionChecker2(context);
        int volume = pr.getVolume();
        if (volume == -1) {
            aer.exeStatus = 2;
        } else if (volume == 0) {
            aer.exeStatus = 1;
        } else {
            boolean changed = pr.setMinVolume();
            aer.exeStatus = changed ? 0 : 2;
        }
    }

    @Subscribe
    public void onAssistantAccountEvent(AssistantAccountEvent event) {
        if (event != null) {
            onAccountChanged();
        }
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Default scene type; subclasses may override.
     */
    public int getSceneType() {
        return 1;
    }

    @Override
    @CallSuper
    public void onDestroy() {
        logState("onDestroy");
        // Pending main-thread work is cleared first so no posted task runs after teardown.
        mainHandler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(settingReceiver);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        logState("onResume");
    }

    @Override
    @CallSuper
    public void onPause() {
        logState("onPause");
    }

    public boolean canResumeAssistant() {
        logState("canResumeAssistant");
        // 处于400/200/300/500状态时不能恢复
        boolean result = (currentState == 400
                || currentState == 200
                || currentState == 300
                || currentState == 500);
        if (!result) {
            return true;
        }

        logMessage("can not resume assistant for current state is " + currentState);
        return false;
    }
}
