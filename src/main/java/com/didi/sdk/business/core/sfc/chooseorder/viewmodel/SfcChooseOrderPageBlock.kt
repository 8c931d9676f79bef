/*
 * Fetches choose-order page data for one travel id; the reply goes to SfcChooseOrderPageCallback,
 * which updates the view model's live data.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz

/**
 * 根据行程id获取选择订单页数据
 * */
class SfcChooseOrderPageBlock(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel,
) {
    suspend operator fun invoke() {
        //1.请求数据
        SFCChooseOrderBiz.getSfcChooseOrderPage(travelId, SfcChooseOrderPageCallback(viewModel))
    }
}
