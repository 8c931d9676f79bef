/*
 * Sends a POST reverse-geocode request and turns the answer into the app's current city.
 * updateCityId builds the request from the profile detail's url, path and county flag, plus the
 * device fingerprint and the stored city id. Coordinates are added only for admitted accounts with
 * a known location. The asynchronous response picks a city id, decides whether the caller should
 * retry, stores the result through applyReverseResult, and then notifies RetryCallback before
 * ApiTypes.Callback. CityLocationHolder is the shared state: it is read when the request is built
 * and updated through CityIdUtil.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.ApiTypes
import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.business.api.ConfigHolder
import com.didi.sdk.business.api.DeviceHolder
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.foundation.location.model.NGeoReverseResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.TextUtil

/**
 * 反解接口
 */
class LocationFlavor {

    /**
     * Gets true when the result was the fallback city and another attempt is wanted; this code
     * never decrements retryCount, so the caller must pass a smaller value on the next call.
     */
    interface RetryCallback {
        fun onRetry(isRetry: Boolean)
    }

    companion object {
        /**
         * 执行反解，成功时更新cityId并回调结果
         * 账户已准入时附带经纬度
         */
        @JvmStatic
        fun updateCityId(callback: ApiTypes.Callback, retryCallback: RetryCallback, retryCount:Int) {
            // With no user info the method returns without calling either callback, so a caller
            // waiting for onSuccess or onFail hears nothing.
            val userInfo = CityLocationHolder.instance().getUserInfo() ?: return
            val detail = userInfo.getProfile()?.getDetail()
            // A missing profile detail gives an empty url and path, but the request is still built
            // and sent.
            val url = detail?.getUrl() ?: ""
            val path = detail?.getPath() ?: ""
            // This flag only takes effect in the admitted branch when a location exists.
            val isNeedAdministrativeCode = detail?.isNeedCounty() ?: false

            val nParam = NetParam.Builder()
                .method(NetRequestType.POST)
                .url(url)
                .path(path)
                .addParam("ddfp", DeviceHolder.instance().ddfp())
                .addParam("city_id", CityLocationHolder.instance().getCityId())

            if (ConfigHolder.get().account().isAdmitted()  ) {
                val location = CityLocationHolder.instance().getLocation()
                if (location != null) {
                    LogHelper2.get().info("反解城市id，账户已准入 -> 添加经纬度")
                    if (isNeedAdministrativeCode) {
                        nParam.addParam("is_need_county", 1)
                    }
                    nParam.addParam("lat", location.latitude)
                    nParam.addParam("lng", location.longitude)
                } else {
                    LogHelper2.get().info("反解城市id，账户已准入 -> 添加经纬度失败")
                }
            } else {
                //未准入,不添加经纬度参数
                LogHelper2.get().info("反解城市id，账户未准入 -> 不添加经纬度")
            }

            NetRequestManager.instance().execute(nParam.build(), object :
                NetRequestCallbackAdapter<NGeoReverseResponse>() {

                override fun onReceiveResponse(
                    id: String?,
                    response: NGeoReverseResponse?
                ) {
                    if (response != null && response.errno == 0) {
                        // The alternate city id wins; if it is empty, the county id is used, and
                        // null becomes "". For example, alt "" and county "12" give "12".
                        val cityId = (if (TextUtil.isEmpty(response.data?.getCityIdAlt()))
                            response.getCountyId()
                        else
                            response.data?.getCityIdAlt()
                                ) ?: ""
                        // "0" is treated like an empty id and reported as a failure.
                        if (!TextUtil.isEmpty(cityId) && (cityId != "0")) {
                            var needRetry = false
                            // A retry is requested only when retries are configured, the result
                            // equals the fallback city id and the caller still has attempts
                            // left; receiving a real city id ends retrying.
                            if (ConfigHolder.get().maxRetry() > 0 &&
                                cityId == ConfigHolder.get().fallbackCityId() &&
                                retryCount > 0) {
                                needRetry = true
                                //需要重试时,仅在本地cityId为空时更新
                                if (CityLocationHolder.instance()
                                        .getCityId() == 0) {
                                    applyReverseResult(response,cityId)
                                }
                            } else {
                                needRetry = false
                                applyReverseResult(response,cityId)
                            }
                            // Runs on every accepted id, before onSuccess.
                            retryCallback.onRetry(needRetry)
                            // The id is passed on even when it is the fallback and local state was
                            // left unchanged.
                            callback.onSuccess(cityId)
                        } else {
                            callback.onFail()
                        }
                    } else {
                        callback.onFail()
                    }
                }

                override fun onReceiveError(
                    id: String?,
                    response: BaseNetResponse?
                ) {
                    // Network errors skip the retry callback entirely.
                    callback.onFail()
                }
            })
        }

        private fun applyReverseResult(response: NGeoReverseResponse ,cityId: String) {
            // The data block's city id is preferred over the top-level one for the third argument.
            CityIdUtil.instance().update(
                response.cityName,
                cityId,
                if (!TextUtil.isEmpty(response.data?.cityId)) response.data?.cityId else response.cityId,
                response.cityType,
                response.cityCode,
                response.data?.countyId
            )
        }
    }
}
