package travel

import com.didi.sdk.business.api.BusinessCommonParams
import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/*
 * 行程相关的网络请求接口封装
 */
class TravelRequests {

    /**
     * 获取行程详情
     */
    fun getTravelDetail(travelId: String?, oid: String?,
                        callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? =
            NetRequestManager.getInstance().sendRequest(
                    NetParam.Builder().setHost(BusinessCommonParams.getInstance()
                            .getHost())
                            .setApiName("dGetTravelDetail")
                            .setRequestType(NetRequestType.POST)
                            .setThreadType(ThreadType.MAIN)
                            .addParam("travel_id", travelId)
                            .addParam("oid", oid)
                            .build(), callback)


    /**
     * 开始行程
     */
    fun beginTravel(travelId: String?, confirmTravelFlag: Int,
                    callback: NetRequestCallback<SFCBeginTravelResponse>?): Any? =
            NetRequestManager.getInstance().sendRequest(
                    NetParam.Builder().setHost(BusinessCommonParams.getInstance()
                            .getHost())
                            .setApiName("dBeginTravel")
                            .setRequestType(NetRequestType.POST)
                            .setThreadType(ThreadType.MAIN)
                            .addParam("travel_id", travelId)
                            .addParam("mic_status", if (AudioRecordService.getInstance()
                                    .isRecording()) 1 else 0)
                            .addParam("confirm_travel", confirmTravelFlag)
                            .addParam("lat", CityLocationHolder.getInstance()
                                    .getLatitude())
                            .addParam("lng", CityLocationHolder.getInstance()
                                    .getLongitude())
                            .addParam("city_id", CityLocationHolder.getInstance()
                                    .cityId)
                            .build(), callback)


    /**
     * 规划路线
     */
    fun queryRoute(travelId: String?,
                   callback: NetRequestCallback<SFCQueryRouteResponse>?): Any? =
            NetRequestManager.getInstance().sendRequest(
                    NetParam.Builder().setHost(BusinessCommonParams.getInstance()
                            .getHost())
                            .setApiName("dQueryRoute")
                            .setRequestType(NetRequestType.POST)
                            .setThreadType(ThreadType.MAIN)
                            .addParam("travel_id", travelId)
                            .addParam("lat", CityLocationHolder.getInstance()
                                    .getLatitude())
                            .addParam("lng", CityLocationHolder.getInstance()
                                    .getLongitude())
                            .build(), callback)


    /**
     * 换路线
     */
    fun changeRoute(travelId: String?, oid: String?, chType: String?,
                    callback: NetRequestCallback<SFCChangeRouteResponse>?): Any? =
            NetRequestManager.getInstance().sendRequest(
                    NetParam.Builder().setHost(BusinessCommonParams.getInstance()
                            .getHost())
                            .setApiName("dChangeRoutePlanning")
                            .setRequestType(NetRequestType.POST)
                            .setThreadType(ThreadType.MAIN)
                            .addParam("travel_id", travelId)
                            .addParam("oid", oid)
                            .addParam("ch_type", chType)
                            .build(), callback)


    /**
     * 获取邀请详情
     */
    fun getInviteDetail(travelId: String?, oid: String?, orderToken: String?,
                        callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? =
            NetRequestManager.getInstance().sendRequest(
                    NetParam.Builder().setHost(BusinessCommonParams.getInstance()
                            .getAlternateHost())
                            .setApiName("dInviteDetail")
                            .setRequestType(NetRequestType.POST)
                            .setThreadType(ThreadType.MAIN)
                            .addParam("travel_id", travelId)
                            .addParam("oid", oid)
                            .addParam("recall_ticket", orderToken)
                            .addParam("lat", CityLocationHolder.getInstance()
                                    .getLatitude())
                            .addParam("lng", CityLocationHolder.getInstance()
                                    .getLongitude())
                            .addParam("city_id", CityLocationHolder.getInstance()
                                    .cityId)
                            .build(), callback)
}
