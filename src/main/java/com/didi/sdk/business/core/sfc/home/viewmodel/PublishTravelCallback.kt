/*
 * Handles the reply to publishing a travel. It tells the caller's lambda whether errno was 0,
 * along with the server message. It shows a toast for failures that the online-state service does
 * not handle itself, and it records the errno on the view model on both paths.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.getString as getResString

class PublishTravelCallback(val block: (Boolean, String) -> Unit, val model: SFCHomeViewModel) : NetRequestCallback<SFCPublishTravelResponse> {

    override fun onReceiveResponse(id: String?, result: SFCPublishTravelResponse?) {
        // A null result gives a null errno, which is not 0, so it counts as a failure.
        val isSuccess = result?.errno == 0
        val message = result?.data?.message ?: ""
        block.invoke(isSuccess, message)

        if (!isSuccess) {
            // When handlePublishResult returns true, the failure counts as handled and no toast is
            // shown.
            if(OnlineStateBusinessService.getInstance().handlePublishResult(result?.data)){
                // 对错误码做处理

            }else{
                // The server's errmsg is preferred, and an empty or missing one falls back to the
                // generic failure string resource.
                val toastMessage = if (!TextUtil.isEmpty(result?.errmsg)) {
                    result?.errmsg
                } else {
                    getResString(R.string.hh_sfc_home_publish_travel_fail_tip)
                }
                ToastUtil.getInstance().showToast(toastMessage)
            }
        }
        model.setPublishErrno(result?.errno)
    }

    override fun onReceiveError(id: String?, reason: BaseNetResponse?) {
        ToastUtil.getInstance().showToast(reason?.errmsg)
        // Transport errors always report failure with an empty message.
        block.invoke(false,"")
        model.setPublishErrno(reason?.errno)
    }
}
