/*
 * Records which active orders were open and when, so that on the next launch a terminate event can
 * be tracked for them. updateCacheByIntoCharge writes the comma-separated order ids, the travel id
 * and a timestamp in seconds into RecoverReportStorage. reportLastKill, called at launch, reads
 * those values back and sends them together with the launch time through BusinessTracker. It then
 * starts RecoverReportTimer, which keeps rewriting the stored timestamp so that it stays close to
 * when the process last ran.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

object RecoverReportManager {
    const val TAG = "RecoverReportManager -> "
    @JvmStatic
    fun reportLastKill() {
        // Both switches must be on; if either is off, nothing is reported and the timer is not
        // started either.
        if (!RecoverReportConfig.isEnabled() || !BusinessConfig.getInstance().isRecoverReportEnabled) return
        val oids = RecoverReportStorage.getOids()
        // An empty id string means no order was cached, so no event is sent, but the timer still
        // starts below.
        if (!TextUtil.isEmpty(oids)) {
            val lastTime = RecoverReportStorage.getLastKillTimestamp()
            val params = HashMap<String, Any>()
            params["oid"] = oids
            params["lastkill_timestamp"] = lastTime
            // Seconds, the same unit as the stored lastkill value, so the two can be compared
            // directly.
            params["launch_timestamp"] = System.currentTimeMillis()/1000
            BusinessTracker.getInstance().track("hh_driver_terminate_app_bt", params)
            LogHelper2.getLogger().i(TAG, "上报：oids = $oids, lastTime = ${params["lastkill_timestamp"]}")
        }
        // Runs on every call; RecoverReportTimer itself ignores calls after the first one.
        RecoverReportTimer.startTimer()
    }

    @JvmStatic
    fun updateCacheByIntoCharge() {
        if (!RecoverReportConfig.isEnabled()) {
            LogHelper2.getLogger().i(TAG, "updateCacheByIntoCharge apollo == false")
            return
        }
        // Only active orders are recorded; with none, the stored ids, travel id and timestamp stay
        // unchanged.
        val activeList = OrderCache.getInstance().activeOrders
        if (activeList.isEmpty()) {
            LogHelper2.getLogger().i(TAG, "updateCacheByIntoCharge serving order is empty")
            return
        }
        var localOids = RecoverReportStorage.getOids()
        // 上一次 traveId
        val localTravelId = RecoverReportStorage.getTravelId()

        // 如果当前所有oid都在本地缓存中，则无需更新
        val canUpdate = activeList.any { !localOids.contains(it.mOrderId) }
        // If every active id already appears in the stored string, nothing is rewritten, not even
        // the timestamp.
        if (!canUpdate) {
            LogHelper2.getLogger().i(TAG, "updateCacheByIntoCharge current all order already exist")
            return
        }

        // 获取当前的CurrentOrderInfo是为了获取中的travelId
        val travelId = OrderCache.getInstance().getCurrentOrderSync()?.getTravelId()
        // 对比用户本地旧 travelId 和 cache 中的新 travelId
        if (!TextUtil.isEmpty(localTravelId) && localTravelId == travelId) {
            // oids 需要保留上次退出的
            val newOrders = activeList.filter { !localOids.contains(it.mOrderId) }
            // For the same trip, the stored ids are kept and only new ones are appended; for
            // example, stored "a,b" with active orders b and c gives "a,b,c". If the stored travel
            // id is empty or differs, the else branch replaces the list and gives "b,c".
            for (order in newOrders) {
                localOids = "$localOids,${order.mOrderId}"
            }
        }else {
            // 拼接当前所有oids，使用","分隔
            localOids = activeList.joinToString(",") { it.mOrderId }
        }
        // 更新oids时，同步更新当前时间戳
        val lastTime = System.currentTimeMillis()/1000
        // The ids, travel id and timestamp are written together so they describe the same moment;
        // a null travelId is passed through to setTravelId as is.
        RecoverReportStorage.setOids(localOids)
        RecoverReportStorage.setTravelId(travelId)
        RecoverReportStorage.setLastKillTimestamp(lastTime)

        LogHelper2.getLogger().i(TAG, "更新本地缓存信息（进送驾态）：oids = $localOids, travelId = $travelId, lastTime = $lastTime")
    }
}
