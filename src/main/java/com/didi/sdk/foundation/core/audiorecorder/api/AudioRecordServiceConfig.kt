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
    ) {

        interface BizOnlineStateManager {
            fun isOnline(): Boolean

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            /** The order in service, null when there is none. */
            fun getCurrentOrder(): BizOrder?

            interface BizOrder {
                val orderId: String
                val productId: Int
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            interface TravelServingStateChangedListener {
                fun onServingStateChanged(serving: Boolean)
            }
        }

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
