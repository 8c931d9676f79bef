/*
 * Sends the carpool home checks: each suspend function moves to the IO dispatcher, builds a
 * request from a path, the shared common params and one id, then passes it with the callback to
 * the request manager.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessCommonParams
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carpool home requests: common params plus the order or travel id; the answer goes to the callback.
 */
object SFCHomeBiz {

    suspend fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>) {
        // Reading the common params and calling request happen on the IO dispatcher, so a
        // main-thread caller only suspends.
        withContext(Dispatchers.IO) {
            val netParam = NetParam.Builder()
                .path("dCheckStriveOrder")
                .addParams(BusinessCommonParams.getInstance().getParams())
                .addParam("oid", oid)
                .build()
            NetRequestManager.getInstance().request(netParam, callback)
        }
    }

    /**
     * Works like checkStriveOrder, but the id goes as travel_id and the answer is typed as
     * CheckTravelStatusResponse.
     */
    suspend fun checkTravelStatus(travelId: String, callback: NetRequestCallback<CheckTravelStatusResponse>) {
        withContext(Dispatchers.IO) {
            val netParam = NetParam.Builder()
                .path("dCheckTravelStatus")
                .addParams(BusinessCommonParams.getInstance().getParams())
                .addParam("travel_id", travelId)
                .build()
            NetRequestManager.getInstance().request(netParam, callback)
        }
    }
}
