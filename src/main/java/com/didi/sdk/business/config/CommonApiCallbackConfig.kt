/*
 * Sends a request to a callback URL that comes with an ApiCallbackInfo, through
 * BizServerConfigBiz. buildNetParam turns the info into a NetParam and overwrites parameters
 * already declared in its map with the current city and coordinates from CityLocationHolder.
 * sendApiCallback sends only when a NetParam is produced.
 */
package com.didi.sdk.business.config

import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.business.api.ConfigServiceProvider
import com.didi.sdk.business.config.api.BizServerConfigBiz
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.tools.utils.TextUtil
import kotlin.jvm.JvmStatic

object CommonApiCallbackConfig {
    const val EXTRA_PARAM_CITY_ID = "city_id"
    const val EXTRA_PARAM_LAT = "lat"
    const val EXTRA_PARAM_LNG = "lng"

    @JvmStatic
    fun sendApiCallback(callbackInfo: ConfigServiceProvider.ApiCallbackInfo?) {
        val netParam = buildNetParam(callbackInfo)
        if(netParam != null) {
            BizServerConfigBiz.request(netParam)
        }
    }

    /**
     * Returns null when the info is null or its callbackUrl is empty, so no request is sent.
     */
    private fun buildNetParam(callbackInfo: ConfigServiceProvider.ApiCallbackInfo?): NetParam? {
        if (TextUtil.isEmpty(callbackInfo?.callbackUrl)) return null
        val builder = NetParam.Builder()
        builder.url(callbackInfo?.callbackUrl)
        // Changes the caller's callbackParam map in place. Only keys already present are
        // overwritten, and none are added.
        callbackInfo?.callbackParam?.let {
            // 已声明的参数用当前城市和经纬度填充
            if (it.containsKey(EXTRA_PARAM_CITY_ID)) {
                it[EXTRA_PARAM_CITY_ID] = CityLocationHolder.getInstance().cityId
            }
            // Coordinates are filled only as a pair, so a map holding just "lat" keeps its
            // original value.
            if (it.containsKey(EXTRA_PARAM_LAT) && it.containsKey(EXTRA_PARAM_LNG)) {
                it[EXTRA_PARAM_LAT] = CityLocationHolder.getInstance().getLat()
                it[EXTRA_PARAM_LNG] = CityLocationHolder.getInstance().getLng()
            }
            builder.params(it)
        }
        // When callbackParam is null, the request carries only the URL.
        return builder.build()
    }
}
