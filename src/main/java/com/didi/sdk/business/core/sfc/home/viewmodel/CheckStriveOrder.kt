/*
 * Starts the strive-order check for oid and hands checkResultBlock a true or false outcome through
 * the callback.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

/**
 * 检查订单状态
 */
internal suspend fun SFCMatchOrderListViewModel.checkStriveOrder(oid: String, checkResultBlock: (Boolean) -> Unit) {
    SFCHomeBiz.checkStriveOrder(oid, CheckStriveOrderCallback(checkResultBlock))
}
