/*
 * Requests pre-cancellation trip info for one travel id and passes the reply to a callback bound
 * to the view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz

/**
 * 根据行程id请求取消前的行程信息
 * */
class PreCancelTravelInfoBlock(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel,
) {
    suspend operator fun invoke() {
        SFCChooseOrderBiz.getPreCancelTravelInfo(travelId, PreCancelTravelInfoCallback(viewModel))
    }
}
