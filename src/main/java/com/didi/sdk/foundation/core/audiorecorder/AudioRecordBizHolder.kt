/*
 * Gives the recording service one place to read host data: init hands the config to a shared
 * provider, getters read through it, and session and device ids come straight from their
 * singletons. BizListeners turns host events (login, online state, recorder state and errors,
 * serving trips) into calls on listener lists that are filled through its add methods. The
 * permission checker is built lazily from the same providers.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import android.util.Log
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.DeviceHolder
import com.didi.sdk.business.api.LoginStateRegistry
import com.didi.sdk.business.api.SessionInfoProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import app.order.RideOrder
import app.serving.ServiceProxy
import app.serving.ServingStatusListener
import java.util.UUID

/**
 * 录音业务数据的持有者：配置由 init 注册，账号、在线与订单状态经各 Provider 每次现取
 */
object AudioRecordBizHolder {

    /**
     * The manager providers, the activity provider and the view-service lambda are all handed this
     * one instance, which init fills.
     */
    private val provider = AudioRecordServiceProviderImpl()
    private val onlineStateManager = OnlineStateManagerProvider(provider)
    private val orderServingManager = OrderServingManagerProvider(provider)
    private val passportManager = PassportManagerProvider(provider)

    /**
     * Volatile so an id replaced by init on one thread is seen on others; a random id exists
     * before init, and each init draws a new one.
     */
    @Volatile
    private var traceId: String = UUID.randomUUID().toString()

    @JvmStatic
    fun init(config: AudioRecordServiceConfig) {
        provider.register(config)
        traceId = UUID.randomUUID().toString()
    }

    /** Throws before init, as every reader needs the config. */
    fun getConfig(): AudioRecordServiceConfig =
        provider.findServiceConfig() ?: throw IllegalStateException("AudioRecordBizHolder not initialized")

    /**
     * Builds an AppContextProvider from the config on each call; like getConfig, it throws before
     * init.
     */
    fun getContext(): Context = AppContextProvider(getConfig()).invoke()

    fun isOnline(): Boolean = onlineStateManager()?.isOnline() ?: false

    fun getCurrentOrder(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder? =
        orderServingManager()?.getCurrentOrder()

    /**
     * True whenever some current order exists; the order's isFinished and isInService flags are
     * not consulted.
     */
    fun isInTrip(): Boolean = getCurrentOrder() != null

    /**
     * Empty when there is no passport manager or the user is logged out; getUserId is only asked
     * of a logged-in manager.
     */
    fun getUserId(): String = passportManager()?.takeIf { it.isLoggedIn() }?.getUserId() ?: ""

    /**
     * These two read their own singletons, so they work before init, unlike getBusinessId.
     */
    fun getSessionKey(): String = SessionInfoProvider.getInstance().sessionId

    fun getDeviceId(): String = DeviceHolder.instance().ddfp()

    fun getBusinessId(): String = getConfig().businessId

    fun getTraceId(): String = traceId

    /** The business uploader; without one every upload fails. */
    fun getUploader(): AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader =
        getConfig().bizManagers?.uploader ?: object : AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader {
            // Calls onFailed at once on the caller's thread, ignoring the path and extras.
            override fun upload(
                filePath: String,
                businessExtra: Map<String, Any>?,
                callback: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.AudioUploadCallback
            ) = callback.onFailed()
        }

    fun getLogger(): BizLogger = BizLogger

    /**
     * Writes only to Logcat, under the AudioRecord tag; a null throwable logs just the message.
     */
    object BizLogger {
        private const val TAG = "AudioRecord"

        fun info(msg: String) {
            Log.i(TAG, msg)
        }

        fun error(msg: String, e: Throwable?) {
            Log.e(TAG, msg, e)
        }
    }

    /**
     * appContext runs getContext on each read, so it too throws before init.
     */
    val appContext: Context
        get() = getContext()

    val bizLogger: BizLogger
        get() = BizLogger

    /**
     * The listener sets the business changes are reported to: login state from LoginStateRegistry,
     * online state from OnlineStateBusinessService,
     * the trip recorder's start, stop and errors, and the serving module's trip as it starts or ends.
     */
    val bizManagers = BizListeners()

    /**
     * When this yields no activity, the checker is given the top activity instead.
     */
    private val activityProvider = PermissionActivityProvider(provider)

    /** The mic permission checker, listening from its first use. */
    internal val micPermissionChecker: MicPermissionChecker by lazy {
        // Built once on first access under lazy's default lock; the view-service lambda reads the
        // config at each use, so it gives null before init instead of throwing.
        MicPermissionChecker(
            { activityProvider() ?: BusinessApi.getInstance().topActivity() },
            BizPassportManagerDelegate(passportManager),
            BizOnlineStateManagerDelegate(onlineStateManager),
            BizOrderServingManagerDelegate(orderServingManager),
            BizViewServiceDelegate { provider.findServiceConfig()?.bizManagers?.viewService }
        )
    }

    class BizListeners {
        private val onlineStateListeners = OnlineStateListenersInit()
        private val loginStateListeners = LoginStateListenersInit()
        private val recordStateListeners = RecordStateListenersInit()
        private val recordErrorListeners = RecordErrorListenersInit()
        private val orderOrStateListeners = OrderOrStateListenersInit()
        private val micPermissionListeners = MicPermissionChangedListenersInit()

        /**
         * Runs when the holder object is first touched, since bizManagers is created in its
         * initializer; nothing here removes these registrations afterwards.
         */
        init {
            // Events reach only the listeners added by then; no last state is kept for listeners
            // added later.
            LoginStateRegistry.getInstance().addListener { isLogin -> loginStateListeners.forEach { it.onLoginStateChanged(isLogin) } }
            // Changes from the online service are always passed on with triggeredBySetOnline true.
            OnlineStateBusinessService.getInstance().addOnlineStateListener { isOnline -> notifyOnlineStateChanged(isOnline, true) }
            // Relays each recorder state callback one-to-one to the added listeners, and the error
            // listener below does the same with each error number.
            AudioRecordService.getInstance().addAudioRecordStateListener(object : AudioRecordStateListener {
                override fun onAudioRecordStart() = recordStateListeners.forEach { it.onAudioRecordStart() }
                override fun onAudioRecordStop() = recordStateListeners.forEach { it.onAudioRecordStop() }
                override fun onAudioRecordPause() = recordStateListeners.forEach { it.onAudioRecordPause() }
                override fun onAudioRecordResume() = recordStateListeners.forEach { it.onAudioRecordResume() }
            })
            AudioRecordService.getInstance().addAudioRecordErrorListener(object : AudioRecordErrorListener {
                override fun onAudioRecordError(errNo: Int) = recordErrorListeners.forEach { it.onAudioRecordError(errNo) }
            })
            // Without a callback registry on the proxy, the registration is skipped and no trip
            // event reaches the order listeners.
            ServiceProxy.getInstance().callbackRegistry?.register(object : ServingStatusListener.Callback {
                // Start reports the store's current trip and end reports its last trip, each only
                // if present; serving errors are dropped.
                override fun onStart() = notifyTrip(ServiceProxy.getInstance().store?.currentTrip, true)
                override fun onError(errMsg: String) = Unit
                override fun onEnd() = notifyTrip(ServiceProxy.getInstance().store?.lastTrip, false)
            })
        }

        private fun notifyTrip(trip: RideOrder?, inService: Boolean) {
            // A null trip ends the call, so no empty order is sent.
            trip ?: return
            // The ride order names no product line.
            val order = object : BizOrder {
                override val orderId: String = trip.orderNo ?: ""
                override val productId: Int = 0
                // isInService comes from the event kind, true on start and false on end, while
                // isFinished is read from the trip.
                override val isFinished: Boolean = trip.isFinished
                override val isInService: Boolean = inService
            }
            orderOrStateListeners.forEach { it.onOrderOrStateChanged(order) }
        }

        fun addOnlineStateChangedListener(listener: OnlineStateChangedListener) = onlineStateListeners.add(listener)

        fun addLoginStateChangedListener(listener: LoginStateChangedListener) = loginStateListeners.add(listener)

        fun addAudioRecordStateListener(listener: AudioRecordStateListener) = recordStateListeners.add(listener)

        fun addAudioRecordErrorListener(listener: AudioRecordErrorListener) = recordErrorListeners.add(listener)

        fun addOrderOrStateChangedListener(listener: OrderOrStateChangedListener) = orderOrStateListeners.add(listener)

        fun addMicPermissionChangedListener(listener: MicPermissionCheckCallback) = micPermissionListeners.add(listener)

        /**
         * Public so a caller can report online changes with its own flag; the online service path
         * always passes true.
         */
        fun notifyOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) =
            onlineStateListeners.forEach { it.onOnlineStateChanged(isOnline, triggeredBySetOnline) }

        /**
         * Nothing here detects the permission result; the code running the check must call these
         * to reach the listeners.
         */
        fun notifyMicPermissionGranted() = micPermissionListeners.forEach { it.onPermissionGranted() }

        fun notifyMicPermissionDenied() = micPermissionListeners.forEach { it.onPermissionDenied() }
    }
}
