/*
 * Collects what the recording service needs from its host in one object of read-only properties:
 * app details and cache settings are required, the rest have defaults, and every business manager
 * is nullable. The nested interfaces are the contracts the host implements for online state,
 * orders, login, speech, permission prompts and uploads, and AudioRecordBizHolder reads them after
 * init.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * 录音服务配置：业务方提供的应用信息、缓存与各业务管理器
 */
class AudioRecordServiceConfig(
    val appContext: Context,
    val appKey: String,
    val token: String,
    val businessId: String,
    val cacheDir: File,
    val cacheLimit: Long,
    val environment: Int = 0,
    val platformId: Int = 0,
    val mode: Int = 1,
    val isDebuggable: Boolean = false,
    val activity: FragmentActivity? = null,
    val bizManagers: AudioRecordBizManagers? = null,
) {

    /**
     * 业务管理器：在线状态、订单、账号、TTS 与上传
     */
    class AudioRecordBizManagers(
        val onlineStateManager: BizOnlineStateManager? = null,
        val orderServingManager: BizOrderServingManager? = null,
        val passportManager: BizPassportManager? = null,
        val ttsService: TtsService? = null,
        val uploader: BizAudioUploader? = null,
        val viewService: BizViewService? = null,
    ) {

        /**
         * AudioRecordBizHolder reaches this through a provider and counts a missing manager as
         * offline.
         */
        interface BizOnlineStateManager {
            fun isOnline(): Boolean

            /** No audio is waiting in the cache (the driver is out on the road). */
            fun isNoAudioCache(): Boolean

            fun refreshOnlineState()

            /**
             * BizListeners passes triggeredBySetOnline true for every change coming from the
             * online service.
             */
            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            /** The order in service, null when there is none. */
            fun getCurrentOrder(): BizOrder?

            fun isOrderServing(): Boolean

            /**
             * Orders built from serving trips carry productId 0, and an empty orderId when the
             * trip has no order number.
             */
            interface BizOrder {
                val orderId: String
                val productId: Int
                val isFinished: Boolean
                val isInService: Boolean
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            interface TravelServingStateChangedListener {
                fun onServingStateChanged(serving: Boolean)
            }
        }

        /**
         * AudioRecordBizHolder asks getUserId only when isLoggedIn is true and uses an empty id
         * otherwise.
         */
        interface BizPassportManager {
            fun isLoggedIn(): Boolean

            fun getUserId(): String

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface TtsService {
            interface TtsListener {
                fun onTtsStateChanged(speaking: Boolean)
            }
        }

        /**
         * 业务方的权限提示界面：各场景的提示弹窗、悬浮卡片与轻提示
         */
        interface BizViewService {
            /**
             * A null card means the host shows none; each show method returns a BizDialog, or
             * null, that can be dismissed later.
             */
            fun getPermissionFloatCardView(activity: FragmentActivity): android.view.View?

            fun showDefaultTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog?

            fun showPreRideTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog?

            fun showListeningTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog?

            fun showOrderServingTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog?

            fun showAiTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog?

            fun showTips(msg: String)

            interface BizDialog {
                fun dismiss()
            }
        }

        /**
         * When the config has no uploader, AudioRecordBizHolder.getUploader supplies one that
         * calls onFailed immediately.
         */
        interface BizAudioUploader {
            fun upload(filePath: String, businessExtra: Map<String, Any>?, callback: AudioUploadCallback)

            interface AudioUploadCallback {
                fun onSuccess(resp: UploadResponse)

                fun onFailed()
            }

            class UploadResponse(val errno: Int, val errmsg: String?, val retry: Int)
        }
    }
}
