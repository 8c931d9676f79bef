/*
 * The recorder calls these thin wrappers instead of the business managers. Each wrapper holds only
 * a provider lambda and calls it again on every access, so nothing is cached between calls.
 * Arguments such as the activity, scene and action pass through unchanged. When no manager is
 * provided, isNoAudioCache also answers false, and refreshOnlineState and showTips do nothing.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog

/**
 * 业务管理器代理：每次现取业务方的管理器，未提供时按未登录/未出车/无订单/不展示处理
 */
internal class BizPassportManagerDelegate(private val provider: () -> BizPassportManager?) {
    /**
     * Answers false whenever the provider returns no passport manager.
     */
    fun isLoggedIn(): Boolean = provider()?.isLoggedIn() ?: false
}

internal class BizOnlineStateManagerDelegate(private val provider: () -> BizOnlineStateManager?) {
    /**
     * The getter re-evaluates on each read, so two reads can differ if the provider's answer
     * changes between them.
     */
    val isOnline: Boolean
        get() = provider()?.isOnline() ?: false

    /**
     * Also false when no manager is provided.
     */
    val isNoAudioCache: Boolean
        get() = provider()?.isNoAudioCache() ?: false

    fun refreshOnlineState() {
        provider()?.refreshOnlineState()
    }
}

internal class BizOrderServingManagerDelegate(private val provider: () -> BizOrderServingManager?) {
    val isOrderServing: Boolean
        get() = provider()?.isOrderServing() ?: false
}

internal class BizViewServiceDelegate(private val provider: () -> BizViewService?) {
    fun getPermissionFloatCardView(activity: FragmentActivity): View? = provider()?.getPermissionFloatCardView(activity)

    /**
     * A null result means no dialog was shown, so the caller has nothing to dismiss later; the
     * same holds for the other show methods.
     */
    fun showDefaultTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog? =
        provider()?.showDefaultTips(activity, scene, action)

    fun showPreRideTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog? =
        provider()?.showPreRideTips(activity, scene, action)

    fun showListeningTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog? =
        provider()?.showListeningTips(activity, scene, action)

    fun showOrderServingTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog? =
        provider()?.showOrderServingTips(activity, scene, action)

    fun showAiTips(activity: FragmentActivity, scene: Int, action: () -> Unit): BizDialog? =
        provider()?.showAiTips(activity, scene, action)

    /**
     * Without a view service, the message is dropped and nothing is shown.
     */
    fun showTips(msg: String) {
        provider()?.showTips(msg)
    }
}
