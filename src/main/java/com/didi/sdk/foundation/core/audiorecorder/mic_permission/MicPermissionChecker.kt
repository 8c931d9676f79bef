/*
 * Tracks the microphone permission state for the audio-recording component and polls it while the
 * account is logged in and isNoAudioCache holds. The checker subscribes to login, online, order
 * and recording events, and those events start or stop a single repeating task. Public entry
 * points map an outside scene to an internal one and pick an activity. They then either query the
 * permission directly or request it through MicPermissionCheckFragment. Every result passes
 * through a CheckCallbackDelegate, which forwards it to the caller, shows a scene-specific tip
 * when permission is denied and broadcasts changes on the main thread. The last broadcast state
 * and the last tip dialog live in that delegate's companion, so all checks share them.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.R
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckScene
import com.didi.sdk.foundation.core.audiorecorder.call_state_receiver.CallStateReceiver
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.ToastUtils
import java.lang.ref.SoftReference
import kotlin.jvm.JvmStatic

/**
 * 麦克风授权状态定时检查任务
 *  1. 开启轮训任务，每[PERMISSION_CHECK_INTERVAL]毫秒查询一次授权状态
 *  2. 结束任务时机：登出、收车
 *
 */
internal class MicPermissionChecker(
    private val _acquireTopActivity: () -> FragmentActivity?,
    private val _passportManager: BizPassportManagerDelegate,
    private val _onlineStateManager: BizOnlineStateManagerDelegate,
    private val _orderServingManager: BizOrderServingManagerDelegate,
    private val _bizViewService: BizViewServiceDelegate
) : OnlineStateChangedListener,
    LoginStateChangedListener,
    AudioRecordStateListener,
    AudioRecordErrorListener,
    OrderOrStateChangedListener {

    /**
     * One Runnable instance is created and reused, so removeCallbacks in stopPollTask cancels the
     * same object that startPollTask and runPollTask post.
     */
    private val _checkTask by lazy { Runnable { runPollTask() } }

    /**
     * Registers this instance for all five listener kinds when it is constructed, so business
     * events can reach it before any public method is called.
     */
    init {
        with(AudioRecordBizHolder) {
            bizManagers.addOnlineStateChangedListener(this@MicPermissionChecker)
            bizManagers.addLoginStateChangedListener(this@MicPermissionChecker)
            bizManagers.addAudioRecordStateListener(this@MicPermissionChecker)
            bizManagers.addAudioRecordErrorListener(this@MicPermissionChecker)
            bizManagers.addOrderOrStateChangedListener(this@MicPermissionChecker)
        }
    }

    /**
     * Marks Int parameters that hold mapped scenes, which come from toInternalScene or are
     * hard-coded in this class (2 or 3 in the event handlers).
     */
    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class InternalMicPermisCheckScene

    companion object {
        /**
         * UNKNOWN is the starting shared state, so the first granted or denied result always
         * differs from it and is broadcast even without forcing.
         */
        private const val PERMISSION_STATE_UNKNOWN = 0
        private const val PERMISSION_STATE_GRANTED = 1
        private const val PERMISSION_STATE_DENIED = 2

        // 轮训间隔（毫秒）
        private const val PERMISSION_CHECK_INTERVAL = 10000L

        // 可能因无麦克风权限引起的录音启动错误码
        private val ERROR_CODE_OF_START_RECORD = arrayOf(15, 5, 6, 7, 8)

        /**
         * Writes every message at error level, with the optional throwable attached.
         */
        fun log(msg: String, e: Throwable? = null) {
            AudioRecordBizHolder.bizLogger.error("MicPermissionChecker -> $msg", e)
        }

        /**
         * Used only for log text; an unlisted code gets the fallback label and is not rejected.
         */
        private fun sceneToName(
            @MicPermissionCheckScene scene: Int
        ): String {
            return when (scene) {
                0 -> "默认场景"
                1 -> "出车前拦截场景"
                2 -> "听单中场景（无订单服务）"
                3 -> "订单服务中场景"
                4 -> "行程结束场景"
                5 -> "H5调用场景"
                6 -> "AI助手语音输入场景"
                else -> "未知场景"
            }
        }

        /**
         * The lambda passed to ToastUtils resolves the localized go-settings string from the given
         * context, and the caller's showToast decides how that text is shown.
         */
        @JvmStatic
        fun showGoSettingsTip(context: Context, showToast: (String) -> Unit) {
            ToastUtils.showToast(context) {
                showToast(context.getString(R.string.hh_mic_permission_tips_go_settings))
            }
        }

        /**
         * Only 1, 2, 3 and 6 have labels here, so a mapped scene 0 logs as unknown even though
         * showTipsDialogIfNeed has a branch for it.
         */
        internal fun mappedSceneToName(
            @InternalMicPermisCheckScene scene: Int
        ): String {
            return when (scene) {
                1 -> "出车前拦截映射场景"
                2 -> "听单中映射场景（无订单服务）"
                3 -> "订单服务中映射场景"
                6 -> "AI助手语音输入映射场景"
                else -> "未知映射场景"
            }
        }
    }

    /**
     * 检测麦克风权限（入口）
     *
     * @param scene    检测的场景
     * @param activity Activity 上下文
     * @param callback 麦克风权限授权监听
     */
    fun checkMicPermission(
        @MicPermissionCheckScene scene: Int,
        activity: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        // Maps before logging so that both the outside scene and the mapped scene appear in the
        // log line.
        val finalScene = toInternalScene(scene)
        log(
            "触发检查麦克风权限：scene = " +
                sceneToName(scene) +
                ", mappedScene = " +
                mappedSceneToName(finalScene) +
                ", callback = " +
                callback
        )
        // isForceNotify is false here, so the caller's callback always fires, but the tip and the
        // broadcast are skipped when the state equals the last broadcast one.
        checkMicPermissionInternal(finalScene, activity, callback, false)
    }

    /**
     * 关闭已展示的提示弹窗
     */
    internal fun dismissTipsDialog() {
        // The dialog reference sits in the delegate's shared companion, so this closes whichever
        // check showed a tip last, not necessarily one started by this caller.
        CheckCallbackDelegate.dismissTipsDialog()
    }

    /**
     * Only the listed start-record error codes are treated as possible permission loss, and only
     * when CallStateReceiver reports no call in progress.
     */
    override fun onAudioRecordError(errNo: Int) {
        // 只处理可能因无麦克风权限引起的录音启动错误码
        if (ERROR_CODE_OF_START_RECORD.contains(errNo) && !CallStateReceiver.isInCall(
                AudioRecordBizHolder.appContext
            )
        ) {
            val topActivity = _acquireTopActivity()
            if (topActivity == null) {
                log("录音启动失败(errCode=$errNo)，当做无麦克风权限处理 -> 当前页面为空，取消处理")
                return
            }
            // The check is forced in the order-serving scene, so a denied result shows the tip and
            // broadcasts again even if denied was already the shared state.
            log("录音启动失败(errCode=$errNo)，当做无麦克风权限处理")
            // 订单服务中映射场景
            checkMicPermissionInternal(3, topActivity, null, true)
        }
    }

    /**
     * 申请麦克风权限
     *
     * @param scene    检测的场景
     * @param activity Activity 上下文
     * @param callback 麦克风权限授权监听
     */
    fun requestMicPermission(
        @MicPermissionCheckScene scene: Int,
        activity: FragmentActivity?,
        callback: MicPermissionCheckCallback?
    ) {
        // Unlike checkMicPermission, this logs at info level and includes the page class name.
        val finalScene = toInternalScene(scene)
        AudioRecordBizHolder.bizLogger.info(
            "触发请求麦克风权限：scene = " +
                sceneToName(scene) +
                ", mappedScene = " +
                mappedSceneToName(finalScene) +
                ", callback = " +
                callback +
                ", curPage = " +
                activity?.javaClass?.name
        )
        // Requests are always forced, so each outcome is broadcast and a denial always shows a
        // tip.
        performRequestMicPermission(finalScene, activity, callback, true)
    }

    /**
     * 检测麦克风权限（入口）
     *
     * @param scene    检测的场景
     * @param activity Activity 上下文
     * @param callback 麦克风权限授权监听
     */
    private fun checkMicPermissionInternal(
        @InternalMicPermisCheckScene scene: Int,
        activity: FragmentActivity?,
        callback: MicPermissionCheckCallback?,
        isForceNotify: Boolean
    ) {
        // An explicit activity takes precedence, and the top activity is used only when none is
        // given.
        val finalPageActivity = activity ?: _acquireTopActivity()
        if (finalPageActivity == null) {
            log(
                "取消触发检查麦克风权限（当前FragmentActivity页面为空）：scene = " +
                    mappedSceneToName(scene) +
                    ", callback = " +
                    callback
            )
            // With no page, the caller is told denied directly, bypassing the delegate, so the
            // shared grant state, the dialog and the broadcast stay untouched.
            callback?.onPermissionDenied()
            return
        }
        log(
            ("检查麦克风权限：scene = " + mappedSceneToName(scene) + ", callback = " + callback +
                ", isForceNotify = " + isForceNotify +
                ", finalPage = " + finalPageActivity.javaClass.name)
        )
        val wrappedCallback =
            createCallbackDelegate(scene, isForceNotify, callback, finalPageActivity)
        // The query result is delivered synchronously through the delegate in the same call.
        if (queryMicPermission()) {
            wrappedCallback.onPermissionGranted()
        } else {
            wrappedCallback.onPermissionDenied()
        }
    }

    /**
     * 请求麦克风权限
     *
     * @param scene    检测的场景
     * @param activity Activity 上下文
     * @param callback 麦克风权限授权监听
     */
    private fun performRequestMicPermission(
        @InternalMicPermisCheckScene scene: Int,
        activity: FragmentActivity?,
        callback: MicPermissionCheckCallback?,
        isForceNotify: Boolean
    ) {
        val finalPageActivity = activity ?: _acquireTopActivity()
        if (finalPageActivity == null) {
            log(
                "取消触发请求麦克风权限（当前页面非FragmentActivity）：scene = " +
                    mappedSceneToName(scene) +
                    ", callback = " +
                    callback
            )
            // Same fallback as the check path: the caller hears denied, and the shared state stays
            // as it was.
            callback?.onPermissionDenied()
            return
        }
        log(
            ("请求麦克风权限：scene = " + mappedSceneToName(scene) + ", callback = " + callback +
                ", isForceNotify = " + isForceNotify +
                ", finalPage = " + finalPageActivity.javaClass.name)
        )
        val wrappedCallback =
            createCallbackDelegate(scene, isForceNotify, callback, finalPageActivity)
        // The fragment performs the system request and reports to the wrapped callback, and the
        // lambda lets it fetch the permission float card view for the same activity from the biz
        // view service.
        MicPermissionCheckFragment.requestPermission(
            scene,
            finalPageActivity,
            wrappedCallback
        ) {
            _bizViewService.getPermissionFloatCardView(
                finalPageActivity
            )
        }
    }

    /**
     * A new delegate is built for every check or request, carrying its own scene, force flag,
     * caller callback and page. Only the state in its companion persists between checks.
     */
    private fun createCallbackDelegate(
        @InternalMicPermisCheckScene scene: Int,
        isForceNotify: Boolean,
        callback: MicPermissionCheckCallback?,
        finalPageActivity: FragmentActivity
    ): MicPermissionCheckCallback {
        return CheckCallbackDelegate(
            scene,
            isForceNotify,
            callback,
            finalPageActivity,
            _bizViewService,
            _onlineStateManager,
        )
    }

    /**
     * Going online runs a forced listening-scene check when the change was manual or no order is
     * being served, then starts polling. For example, an automatic online switch during an order
     * skips the check and only polls. Going offline stops polling only when no order is served and
     * isNoAudioCache is false.
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        log((if (triggeredBySetOnline) "手动" else "自动") + (if (isOnline) "出车" else "收车") + "成功")
        if (isOnline) {
            if (triggeredBySetOnline || !_orderServingManager.isOrderServing) {
                // 听单中映射场景
                checkMicPermissionInternal(
                    2,
                    _acquireTopActivity(),
                    null,
                    true
                )
            }
            startPollTask()
        } else {
            if (!_orderServingManager.isOrderServing && !_onlineStateManager.isNoAudioCache) {
                stopPollTask()
            }
        }
    }

    /**
     * Pausing stops polling unless isNoAudioCache is true.
     */
    override fun onAudioRecordPause() {
        if (!_onlineStateManager.isNoAudioCache) {
            stopPollTask()
        }
    }

    /**
     * Resuming is handled the same way as pausing: polling stops unless isNoAudioCache is true.
     */
    override fun onAudioRecordResume() {
        if (!_onlineStateManager.isNoAudioCache) {
            stopPollTask()
        }
    }

    /**
     * Starting a recording schedules the first poll run 10 seconds later.
     */
    override fun onAudioRecordStart() {
        startPollTask()
    }

    /**
     * Stopping a recording also schedules a poll run.
     */
    override fun onAudioRecordStop() {
        startPollTask()
    }

    /**
     * Only an order that is still in service and not finished schedules polling. Other order
     * changes leave the task as it is.
     */
    override fun onOrderOrStateChanged(order: BizOrder) {
        if (!order.isFinished && order.isInService) {
            log("订单or服务状态变化（未完单） -> 触发轮训麦克风权限任务")
            startPollTask()
        }
    }

    /**
     * Login with isNoAudioCache true runs an unforced listening-scene check and starts polling.
     * Any other combination, including logout, stops polling.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        val isNoAudioCache = _onlineStateManager.isNoAudioCache
        log("账户" + (if (isLogin) "已登录" else "已退登") + "(" + (if (isNoAudioCache) "无录音缓存/已出车" else "有录音缓存/已收车") + ")")
        if (isLogin && isNoAudioCache) {
            // 听单中映射场景
            checkMicPermissionInternal(2, _acquireTopActivity(), null, false)
            startPollTask()
        } else {
            stopPollTask()
        }
    }

    /**
     * 权限检测回调代理
     */
    private class CheckCallbackDelegate(
        @InternalMicPermisCheckScene private val _scene: Int,
        private val _isForceNotify: Boolean,
        private val _callback: MicPermissionCheckCallback?,
        private val _curPage: FragmentActivity,
        private val _bizViewService: BizViewServiceDelegate,
        private val _onlineStateManager: BizOnlineStateManagerDelegate,
    ) : MicPermissionCheckCallback {

        /**
         * These fields are shared by every delegate instance, so curGrantState is the last state
         * broadcast by any check, not by this one.
         */
        companion object {
            var curGrantState: Int = PERMISSION_STATE_UNKNOWN

            /**
             * Held softly, so the dialog can be collected. get() may then return null, and
             * dismissTipsDialog skips it.
             */
            private var latestTipsDialog: SoftReference<BizDialog?>? = null

            /**
             * Clears the reference after dismissing, so a second call does nothing.
             */
            fun dismissTipsDialog() {
                latestTipsDialog?.get()?.dismiss()
                latestTipsDialog = null
            }
        }

        /**
         * The caller's callback runs before the duplicate filter in updateGrantState, so it hears
         * every result, even ones that are not broadcast.
         */
        override fun onPermissionGranted() {
            log(mappedSceneToName(_scene) + "麦克风权限状态：已授权")
            _callback?.onPermissionGranted()
            updateGrantState(true)
        }

        override fun onPermissionDenied() {
            log(mappedSceneToName(_scene) + "麦克风权限状态：已禁止")
            _callback?.onPermissionDenied()
            updateGrantState(false)
        }

        /**
         * Example: the shared state is GRANTED and an unforced poll sees granted again, so the
         * method logs and returns. If a forced check from onAudioRecordError sees denied twice,
         * both results show the tip and broadcast.
         */
        private fun updateGrantState(isGranted: Boolean) {
            val newGrantState = if (isGranted) PERMISSION_STATE_GRANTED else PERMISSION_STATE_DENIED
            if (!_isForceNotify && curGrantState == newGrantState) {
                log("取消批量回调麦克风权限状态（未变化：$isGranted，且非强制回调）:" + mappedSceneToName(_scene))
                return
            }
            // The state is stored before the dialog and the broadcast, so a nested check started
            // from them already sees the new value.
            curGrantState = newGrantState
            showTipsDialogIfNeed(isGranted)
            callbackListeners(isGranted)
        }

        private fun callbackListeners(isGranted: Boolean) {
            // The broadcast to bizManagers is passed through Schedulers.runOnMain rather than
            // running inline, whatever thread reported the result.
            Schedulers.runOnMain {
                if (isGranted) {
                    AudioRecordBizHolder.bizManagers.notifyMicPermissionGranted()
                } else {
                    AudioRecordBizHolder.bizManagers.notifyMicPermissionDenied()
                }
            }
        }

        /**
         * The previous tip is always dismissed first, so a granted result also closes any denial
         * tip still on screen.
         */
        private fun showTipsDialogIfNeed(isGranted: Boolean) {
            dismissTipsDialog()
            if (isGranted) {
                return
            }
            var dialog: BizDialog? = null
            // A scene with no branch leaves dialog null, and the stored reference then holds null.
            when (_scene) {
                // 默认场景
                0 -> {
                    dialog =
                        _bizViewService.showDefaultTips(_curPage, _scene) { this.onDefaultTipsAction() }
                }
                // 出车前拦截映射场景
                1 -> {
                    dialog =
                        _bizViewService.showPreRideTips(_curPage, _scene) { this.onPreRideTipsAction() }
                }
                // 听单中映射场景
                2 -> {
                    // Refreshes the online state before the listening tip is shown.
                    _onlineStateManager.refreshOnlineState() //更新听单状态
                    dialog = _bizViewService.showListeningTips(_curPage, _scene) {
                        this.onListeningTipsAction()
                    }
                }
                // 订单服务中映射场景
                3 -> {
                    dialog = _bizViewService.showOrderServingTips(_curPage, _scene) {
                        this.onOrderServingTipsAction()
                    }
                }
                // AI助手语音输入映射场景
                6 -> {
                    dialog = _bizViewService.showAiTips(_curPage, _scene) { this.onAiTipsAction() }
                }
            }
            // Only the newest dialog is tracked, and the earlier one was already dismissed above.
            latestTipsDialog = SoftReference(dialog)
        }

        private fun onPreRideTipsAction() {
            showGoSettingsTip(_curPage) { msg ->
                _bizViewService.showTips(
                    msg
                )
            }
        }

        /**
         * Shows the permission fragment with this delegate as its callback, so that result goes
         * through updateGrantState again under the same scene and force flag. The go-settings tip
         * is shown as well.
         */
        private fun onOrderServingTipsAction() {
            MicPermissionCheckFragment.showPermissionFragment(
                _scene,
                _curPage,
                this,
                AudioRecordBizHolder.bizLogger
            )
            showGoSettingsTip(_curPage) { msg ->
                _bizViewService.showTips(
                    msg
                )
            }
        }

        private fun onListeningTipsAction() {
            showGoSettingsTip(_curPage) { msg ->
                _bizViewService.showTips(
                    msg
                )
            }
        }

        private fun onAiTipsAction() {
            showGoSettingsTip(_curPage) { msg ->
                _bizViewService.showTips(
                    msg
                )
            }
        }

        private fun onDefaultTipsAction() {
            showGoSettingsTip(_curPage) { msg ->
                _bizViewService.showTips(
                    msg
                )
            }
        }
    }

    // 行程结束场景(4)、H5调用场景(5)按当前状态映射为内部场景
    @InternalMicPermisCheckScene
    private fun toInternalScene(
        @MicPermissionCheckScene scene: Int
    ): Int {
        // Example: scene 5 during an order maps to 3, scene 5 while online with no order maps to
        // 2, and scene 4 while offline maps to 1. Every other value passes through unchanged.
        var finalScene = scene
        if (scene == 4) {
            if (_onlineStateManager.isOnline) {
                finalScene = 2
            } else {
                finalScene = 1
            }
        } else if (scene == 5) {
            if (_orderServingManager.isOrderServing) {
                finalScene = 3
            } else if (_onlineStateManager.isOnline) {
                finalScene = 2
            } else {
                finalScene = 1
            }
        }
        return finalScene
    }

    /**
     * 是否应该检查麦克风权限
     *
     * @return true->是, false->否
     */
    private fun canCheckMicPermission(): Boolean {
        // Both conditions must hold, and the first failing one is logged and ends the check.
        if (!_passportManager.isLoggedIn()) {
            log("不能check麦克风授权状态（未登录）")
            return false
        }
        if (!_onlineStateManager.isNoAudioCache) {
            log("不能check麦克风授权状态（没有缓存）/没出车")
            return false
        }
        return true
    }

    /**
     * 轮训查询麦克风授权状态
     *
     */
    private fun runPollTask() {
        log("麦克风授权状态轮训任务触发")
        // When the guard fails, nothing is reposted, so the chain ends until startPollTask runs
        // again.
        if (!canCheckMicPermission()) {
            log("麦克风授权状态轮训任务取消")
            return
        }
        // The order-serving scene is used while an order is served, and the listening scene
        // otherwise.
        val scene =
            if (_orderServingManager.isOrderServing) 3 else 2
        checkMicPermissionInternal(scene, _acquireTopActivity(), null, false)
        log("麦克风授权状态轮训任务触发 -> 继续轮训")
        // Reposts the same Runnable, so a check runs about every 10 seconds for as long as the
        // guard passes.
        Schedulers.postDelayed(_checkTask, PERMISSION_CHECK_INTERVAL)
    }

    private fun startPollTask() {
        log("开始定时任务（轮训麦克风授权状态）")
        // The first run happens one interval later, not immediately.
        Schedulers.postDelayed(_checkTask, PERMISSION_CHECK_INTERVAL)
    }

    private fun stopPollTask() {
        log("停止定时任务（轮训麦克风授权状态）")
        Schedulers.removeCallbacks(_checkTask)
    }

    /**
     * Reads the permission via MicPermissionCheckFragment with the application context, so no
     * activity is needed.
     */
    fun queryMicPermission(): Boolean {
        val hasPermission = MicPermissionCheckFragment.hasPermission(AudioRecordBizHolder.appContext)
        log("查询麦克风权限：$hasPermission")
        return hasPermission
    }
}
