/*
 * Sends three travel requests, keyed by a travel id: cancel, pre-cancel info and the choose-order
 * page. Each method moves to the IO dispatcher, builds a NetParam from an api name, the shared
 * common params and its own parameters, then hands it to the request manager. Results reach the
 * caller through the supplied callback, not through a return value.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.BusinessCommonParams
import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCChooseOrderBiz {

    suspend fun cancelTravel(travelId: String, callback: NetRequestCallback<SFCCancelTravelResponse>) {
        // The param building and the request call both run on the IO dispatcher, so a caller on
        // the main thread suspends here rather than blocking.
        withContext(Dispatchers.IO) {
            val netParam = NetParam.Builder()
                .api("dCancelTravel")
                .commonParams(BusinessCommonParams.getInstance().getCommonParams())
                .addParam("travel_id", travelId)
                .build()
            NetRequestManager.getInstance().request(netParam, callback)
        }
    }

    suspend fun getPreCancelTravelInfo(travelId: String, callback: NetRequestCallback<SFCPreCancelTravelResponse>) {
        withContext(Dispatchers.IO) {
            val netParam = NetParam.Builder()
                .api("dGetPreCancelTravelInfo")
                .commonParams(BusinessCommonParams.getInstance().getCommonParams())
                .addParam("travel_id", travelId)
                .build()
            NetRequestManager.getInstance().request(netParam, callback)
        }
    }

    /**
     * Unlike the two cancel calls, this request also carries the city id and coordinates, read
     * from CityLocationHolder at the moment the request is built.
     */
    suspend fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        withContext(Dispatchers.IO) {
            val netParam = NetParam.Builder()
                .api("dGetSfcChooseOrderPage")
                .commonParams(BusinessCommonParams.getInstance().getCommonParams())
                .addParam("travel_id", travelId)
                .addParam("city_id", CityLocationHolder.getInstance().cityId)
                .addParam("lat", CityLocationHolder.getInstance().getLat())
                .addParam("lng", CityLocationHolder.getInstance().getLng())
                .build()
            NetRequestManager.getInstance().request(netParam, callback)
        }
    }
}
