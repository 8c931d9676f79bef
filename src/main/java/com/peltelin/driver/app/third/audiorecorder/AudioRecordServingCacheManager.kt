/*
 * Keeps per-trip audio recording state in two concurrent maps: one for trips still in service, and
 * one for ended trips that keep recording for an extra number of seconds. Order lists, server
 * responses and flag changes fill or update these maps, and each change ends in startRecord. That
 * method folds the seconds already counted into the extended durations, then either ends the trip
 * or restarts a countdown and sends a broadcast. The countdown is a main-looper handler that ticks
 * up to the shortest positive extension among recordable trips and then calls startRecord again.
 * mTempStepTime links the ticks to the rebase, so updateCacheDuration must run before any
 * extension is overwritten.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.os.Handler
import android.os.Looper
import android.os.Message

import app.serving.ServiceProxy
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.model.NCheckVoiceRecordResponse
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.model.RecordInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import java.util.concurrent.ConcurrentHashMap

object AudioRecordServingCacheManager {

    /**
     * Prefix put in front of each log message written by this object.
     */
    const val TAG = "AudioRecordServingCacheManager -> "

    /**
     * 当前行程的录音缓存
     */
    private val mRecordMap = ConcurrentHashMap<String, ServingRecordCacheModel>()

    /**
     * 已结束行程的延长录音缓存
     */
    private var mExtendMap = ConcurrentHashMap<String, ServingRecordCacheModel>()

    /**
     * 普通行程延长时间
     */
    private var prolongedDurationForNormal: Long = 0L

    /**
     * 预完成行程延长时间
     */
    private var prolongedDurationForPreFinish: Long = 0L

    // region 延长录音
    const val WHAT_RECORD_COUNT_DOWN = 1
    /**
     * Target in seconds, taken from getMinExtendDuration; the handler stops rescheduling once
     * mTempStepTime reaches it.
     */
    private var mCountDownTime: Long = 0 //前一个行程结束后，的倒计时
    /**
     * Seconds counted since the countdown started; updateCacheDuration subtracts it from every
     * positive extension and then resets it to 0.
     */
    private var mTempStepTime = 0 // 第二个行程接单后目前跑的时间
    /**
     * Each WHAT_RECORD_COUNT_DOWN message adds one to mTempStepTime and reposts itself 1000 ms
     * later until the target is reached, so the pending message alone keeps the countdown alive
     * and removeMessages stops it.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == WHAT_RECORD_COUNT_DOWN) {
                mTempStepTime++
                if (mTempStepTime >= mCountDownTime) {//倒计时结束
                    AudioRecorderInitHelper.log("${TAG}延长录音结束，时长 = ${mTempStepTime}秒")
                    // Reaching the target means the shortest extension has run out; unless
                    // AudioRecordDelayHelper defers the call, startRecord rebases all extensions,
                    // which removes that trip, and counts toward the next shortest.
                    startRecord("type_count_down_finish")
                } else {
                    sendEmptyMessageDelayed(WHAT_RECORD_COUNT_DOWN, 1000L)
                }
            }
        }
    }

    /**
     * The model comes from the merged map but is the same object the cache holds, so
     * updateOrderInfo changes it in place; oids found in neither map are ignored, and recording
     * restarts only when a flag change is reported.
     */
    fun updateRecordOrderCache(oid: String, orderInfo: NOrderInfo) {
        AudioRecorderInitHelper.log("${TAG}updateRecordOrderCache：oid = $oid, record_flag = ${orderInfo.mRecordInfo?.flag}")
        if (isInvalidOid(oid)) {
            return
        }
        val orderCache = getAllRecordCache()[oid]
        if (orderCache != null) {
            val flagChanged = orderCache.updateOrderInfo(orderInfo)
            if (flagChanged) {
                startRecord("type_record_flag_change")
            }
        }
    }

    /**
     * 更新缓存倒计时
     */
    private fun updateCacheDuration() {
        AudioRecorderInitHelper.log("${TAG}updateCacheDuration mTempStepTime = $mTempStepTime")
        // The pending tick is removed first so the count cannot move while it is being folded in.
        mHandler.removeMessages(WHAT_RECORD_COUNT_DOWN)
        if (mTempStepTime <= 0) {
            return
        }
        // Only positive extensions are rebased, so entries with duration 0 stay untouched.
        // Example: 120 with 30 elapsed passes 90 to reduceDuration, while 30 with 30 elapsed
        // removes the trip.
        for (cache in mExtendMap.values) {
            if (cache.duration > 0) {
                AudioRecorderInitHelper.log("${TAG}updateCacheDuration 更改延长前${cache.rideOrder.mOrderId}时间${cache.duration}")
                if (cache.duration - mTempStepTime > 0) {//扣除已走过的时间后仍有剩余
                    cache.reduceDuration(cache.duration - mTempStepTime)
                    AudioRecorderInitHelper.log("${TAG}updateCacheDuration 更改延长后${cache.rideOrder.mOrderId}时间${cache.duration}")
                } else {//倒计时内结束
                    // Removing entries during this loop does not throw, because ConcurrentHashMap
                    // iterators are weakly consistent.
                    deleteOrderRecord(cache.rideOrder.mOrderId)
                }
            }
        }
        // After the reset a repeated call only removes messages, so the same seconds are never
        // subtracted twice.
        mTempStepTime = 0
    }

    /**
     * Drops every extended trip and stops the countdown; the current-trip map is kept.
     */
    fun clearSelteVioCache() {
        AudioRecorderInitHelper.log("${TAG}clearSelteVioCache")
        mExtendMap.clear()
        mHandler.removeMessages(WHAT_RECORD_COUNT_DOWN)
        mCountDownTime = 0
        mTempStepTime = 0
    }

    /***
     * 行程结束故将行程缓存转移到延长里
     */
    fun transferRecordToExtendCache() {
        // If an oid is in both maps, the current-trip entry overwrites the extended one.
        mExtendMap.putAll(mRecordMap)
        mRecordMap.clear()
    }

    /**
     * 获取延长时间最短行程时间
     */
    fun getMinExtendDuration(): Long {
        //判断是否有可录音的行程
        if (!hasRecordableOrder()) {
            return 0L
        }
        //从行程数据源找出处于录音中，并且时间最小的
        val extendList = mExtendMap.values.filter {
            //加上时长大于0
            it.rideOrder.isRecordable() && it.duration > 0
        }
        // Non-recordable trips and those with duration 0 are ignored; e.g. extensions 60, 0 and
        // 180 give 60. No match gives 0, which keeps the countdown from starting.
        val minCache = extendList.minByOrNull { it.duration }
        return minCache?.duration ?: 0L
    }

    /**
     * 根据服务端延长录音判断更新行程录音缓存
     */
    fun updateSelteVioByDmc(oid: String, baseProductId: String?, extendDurationInSeconds: Long) {
        val duration = extendDurationInSeconds
        AudioRecorderInitHelper.log("${TAG}updateSelteVioByDmc：oid = $oid, baseProductId = $baseProductId, duration = $duration")
        var recordCache = mRecordMap[oid]
        val extendCache = mExtendMap[oid]
        val isFromExtendCache = (extendCache != null)
        if (extendCache != null) {
            recordCache = extendCache
        }
        if (recordCache != null) {
            // A stored extension has not yet had the running count subtracted, so it is subtracted
            // here for the comparison; e.g. 120 stored with 30 elapsed gives 90, so a server value
            // of 100 replaces it while 80 keeps it.
            val currentDuration = if (isFromExtendCache) {
                (recordCache.duration - mTempStepTime).coerceAtLeast(0L)
            } else {
                recordCache.duration
            }
            if (currentDuration >= duration) {//保留当前的缓存里的时间
                AudioRecorderInitHelper.log("${TAG}updateSelteVioByDmc 保留当前延长录音，oid = $oid, currentDuration = $currentDuration, dmcDuration = $duration")
                return
            }
            // The rebase must come before the new value is written, or the elapsed seconds would
            // be taken off the server value too; if the rebase deletes this trip, the put below
            // adds it back.
            updateCacheDuration()
            AudioRecorderInitHelper.log("${TAG}updateSelteVioByDmc 更新延长录音，oid = $oid, currentDuration = $currentDuration, dmcDuration = $duration")
            recordCache.duration = duration
            // Either way the trip ends up only in the extended map, holding the server duration.
            mRecordMap.remove(oid)
            mExtendMap[oid] = recordCache
        } else {//新增
            updateCacheDuration()
            // An unknown trip gets a minimal order carrying its id, product id and FLAG_RECORDING.
            val orderInfo = NOrderInfo()
            orderInfo.mOrderId = oid
            orderInfo.baseProductId = baseProductId
            orderInfo.mRecordInfo = RecordInfo(RecordInfo.FLAG_RECORDING)
            val model = ServingRecordCacheModel(orderInfo, duration)
            mExtendMap[oid] = model

        }
        startRecord("type_extend_record_duration_change")
    }

    /**
     * 获取所有行程缓存，包括延长录音缓存
     */
    fun getAllRecordCache(): ConcurrentHashMap<String, ServingRecordCacheModel> {
        // A new map is returned, so changing it leaves the caches alone, though the models inside
        // are shared; on a duplicate oid the extended entry wins because it is put last.
        val allRecordCache = ConcurrentHashMap(mRecordMap)
        allRecordCache.putAll(mExtendMap)
        return allRecordCache
    }

    /**
     * 获取第一个录音行程
     */
    fun getFirstOrderInfo(): NOrderInfo? {
        // ConcurrentHashMap has no defined iteration order, so this is any cached trip, or null
        // when both maps are empty.
        return getAllRecordCache().values.firstOrNull()?.rideOrder
    }

    /**
     * 清除行程录音缓存
     */
    fun clearRecordCache() {
        AudioRecorderInitHelper.log("${TAG}clearRecordCache")
        mRecordMap.clear()
    }

    /***
     * 根据订单列表初始化行程缓存
     */
    fun initFromOrderList(orderList: ArrayList<NOrderInfo>?) {
        AudioRecorderInitHelper.log("${TAG}init")
        // Both resets run even for a null or empty list, which then leaves only non-tailwind
        // extended trips.
        clearRecordCache()
        clearTailwindRecordCache()
        if (orderList.isNullOrEmpty()) {
            return
        }

        for (data in orderList) {
            //判断是否有未结束的预完成行程，有的话直接清空延长行程列表
            if (data.isPreFinished()) {
                // A pre-finished order anywhere in the list wipes the extended map; entries
                // already added to the current-trip map stay.
                clearSelteVioCache()
            }
            //索引为单号
            if (data.mOrderId == null || TextUtil.isEmpty(data.mOrderId)) {
                continue
            }
            try {//复制一份订单数据存入缓存
                // A JSON round trip makes a separate copy, so later changes to the caller's
                // objects do not reach the cache; if it throws, the original object is cached
                // instead.
                val gson = Gson()
                val copy = gson.fromJson(gson.toJson(data), NOrderInfo::class.java)
                // Stored with duration 0, so the trip takes no part in countdowns until a delay
                // duration is set.
                mRecordMap[data.mOrderId] = ServingRecordCacheModel(copy, 0L)
            } catch (e: Exception) {
                AudioRecorderInitHelper.log("${TAG}NOrderInfo copy exception, errMessage = ${e.message}")
                mRecordMap[data.mOrderId] = ServingRecordCacheModel(data, 0L)
            }
            AudioRecorderInitHelper.log(
                "${TAG}进入行程中的订单 order_list =${data.mOrderId}" +
                        "是否可录音${data.isRecordable()}"
            )
        }
        // Recording restarts only when the service reports online; otherwise the cache is filled
        // without a broadcast.
        if (ServiceProxy.getInstance().isOnline()) {
            startRecord("type_record_cache_init")
        }
    }

    /**
     * 获取延长录音缓存
     */
    fun getRelatedTravelOrderIds(): ConcurrentHashMap<String, ServingRecordCacheModel> {
        AudioRecorderInitHelper.log("${TAG}getRelatedTravelOrderIds = ${mExtendMap.size}")
        // Returns the live map, not a copy, so callers that modify it change the extended cache
        // directly.
        return mExtendMap
    }

    /**
     * 获取所有可录音的行程id
     */
    fun getRecordableOrderIds(): List<String>? {
        // Returns null rather than an empty list when nothing is recordable.
        if (!hasRecordableOrder()) {
            return null
        }
        val result = mutableListOf<String>()
        getAllRecordCache().values.forEach {
            if (it.rideOrder.isRecordable()) {
                result.add(it.rideOrder.mOrderId)
            }
        }
        return result
    }

    /**
     * 获取所有有效录音行程id
     */
    fun getValidRecordOrderIds(): String {
        if (!hasRecordableOrder()) {
            return ""
        }
        // e.g. recordable trips A1 and B2 give "A1,B2", in map iteration order.
        return getAllRecordCache().values
            .filter { it.rideOrder.isRecordable() }
            .joinToString(",") { it.rideOrder.mOrderId }
    }

    private fun isInvalidOid(oid: String): Boolean {
        // An oid is valid only when it is non-empty and cached in either map.
        return TextUtil.isEmpty(oid) || getAllRecordCache().isEmpty()
                || !getAllRecordCache().containsKey(oid)
    }

    /**
     * 初始化行程录音缓存的延长录音时长
     */
    fun initRecordCacheDelayDuration(oid: String, duration: Long, isOrderPreFinished: Boolean = false) {
        AudioRecorderInitHelper.log("${TAG}initRecordCacheDelayDuration：oid = $oid, duration = $duration, isOrderPreFinished = $isOrderPreFinished")
        if (isInvalidOid(oid)) {
            return
        }
        val orderCache = getAllRecordCache()[oid] ?: return
        // Rebasing before the write keeps elapsed seconds from being subtracted from the new
        // duration.
        updateCacheDuration()
        // Only tailwind trips use the passed duration, and a non-positive one removes the trip;
        // all other trips get the configured normal or pre-finished seconds.
        if (orderCache.rideOrder.isTailwind()) {//顺风车行程，需要记录单独录音时长
            if (duration > 0) {
                orderCache.duration = duration
            } else {
                deleteOrderRecord(oid)
            }
        } else {
            orderCache.duration = if (isOrderPreFinished) {
                prolongedDurationForPreFinish
            } else {
                prolongedDurationForNormal
            }
        }
        startRecord("type_record_duration_change")
    }

    fun initNoCarpoolRecordDelayDuration(prolongedDurationInMillis: Long, prolongedDurationInMillisForPreFinished: Long) {
        AudioRecorderInitHelper.log("${TAG}initNoCarpoolRecordDelayDuration normalDuration = $prolongedDurationInMillis, preFinishDuration = $prolongedDurationInMillisForPreFinished")
        // Values arrive in milliseconds and are stored as whole seconds, truncated: 90500 ms
        // becomes 90.
        prolongedDurationForNormal = prolongedDurationInMillis / 1000L
        prolongedDurationForPreFinish = prolongedDurationInMillisForPreFinished / 1000L
    }

    /**
     * 判断是否有可录音的行程
     */
    fun hasRecordableOrder(): Boolean {
        return getAllRecordCache().values.any { it.rideOrder.isRecordable() }
    }

    /**
     * 判断所有记录是否均为暂停状态
     */
    fun areAllRecordsPaused(): Boolean {
        val allCache = getAllRecordCache()
        if (allCache.isNullOrEmpty()) {
            // No cached trips counts as all paused.
            return true
        }
        return allCache.values.all { it.rideOrder.isRecordPaused() }
    }

    /**
     * 行程结束后，开始延时录音
     */
    private fun startCountDownByDelay() {
        mCountDownTime = getMinExtendDuration()
        mTempStepTime = 0
        AudioRecorderInitHelper.log("${TAG}startCountDownByDelay：time = $mCountDownTime")
        if (mCountDownTime > 0) {
            // No pending tick is removed here; both callers clear it beforehand through
            // updateCacheDuration.
            mHandler.sendEmptyMessage(WHAT_RECORD_COUNT_DOWN)
        }
    }

    /**
     * Sent by startRecord after the countdown restarts; the next constant is sent by onTravelEnd
     * after current trips move to the extended map.
     */
    const val ACTION_RECORD_START_BY_CACHE_CHANGE = "action_record_start_by_cache_change"//缓存变化后开始录音的广播
    const val ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished"//行程结束的广播

    /**
     * 开始录音，如果行程缓存已空，就结束行程并开始延长录音
     */
    fun startRecord(type: String) {
        // When AudioRecordDelayHelper reports that it deferred this type, nothing below runs.
        if (AudioRecordDelayHelper.delayStartRecord(type)) {
            return
        }
        AudioRecorderInitHelper.log("${TAG}startRecord type： $type")
        AudioRecordServingCacheManager.updateCacheDuration()
        // With no trip left in either map after the rebase, the trip is treated as ended.
        if (getAllRecordCache().isEmpty()) {
            onTravelEnd()
            return
        }
        startCountDownByDelay()
        BroadcastUtil.sendBroadcast(ACTION_RECORD_START_BY_CACHE_CHANGE)
    }

    /**
     * 行程结束，将行程缓存转入延长录音并开始倒计时
     */
    fun onTravelEnd() {
        AudioRecorderInitHelper.log("${TAG}onTravelEnd")
        // The rebase happens before the move so ended trips join the countdown with their full
        // duration.
        AudioRecordServingCacheManager.updateCacheDuration()
        AudioRecordServingCacheManager.transferRecordToExtendCache()
        startCountDownByDelay()
        BroadcastUtil.sendBroadcast(ACTION_ORDER_SERVING_ACTIVITY_FINISHED)
    }

    /**
     * 开始计费时清空延长录音缓存
     */
    fun startBilling() {
        AudioRecorderInitHelper.log("${TAG}startBilling")
        // With no extended trip this does nothing; otherwise they are dropped and recording
        // restarts for current trips alone.
        if (getRelatedTravelOrderIds().isNotEmpty()) {
            clearSelteVioCache()
            startRecord("type_extend_record_duration_change")
        }
    }

    /**
     * 根据延长录音列表接口初始化延长录音缓存
     */
    fun initFromVoiceRecordList(orderList: ArrayList<NCheckVoiceRecordResponse.Data.RecordData>?) {
        clearSelteVioCache()
        if (orderList.isNullOrEmpty()) {
            return
        }
        // The extended map is already cleared by this point, so a snapshot leaves it empty without
        // restarting recording.
        if (OrderCache.getInstance().hasOrderSnapshot()) {//存在订单快照时不处理
            return
        }
        for (data in orderList) {
            if (data.orderId == null || TextUtil.isEmpty(data.orderId)) {
                continue
            }
            //延迟时间
            data.voiceRecordExtensionTime?.let {
                // Only positive extension times, truncated to Int, are cached.
                if (data.voiceRecordExtensionTime.toInt() <= 0) {
                    return@let
                }
                AudioRecorderInitHelper.log("${TAG}当前延长录音的订单 order_list =${data.orderId}")
                val orderInfo = NOrderInfo()
                orderInfo.mOrderId = data.orderId
                orderInfo.baseProductId = data.baseProductId
                orderInfo.mRecordInfo = RecordInfo(RecordInfo.FLAG_RECORDING)
                mExtendMap[data.orderId] = ServingRecordCacheModel(orderInfo, data.voiceRecordExtensionTime.toInt().toLong())

            }
        }
        // Runs once after the loop, even if every entry was skipped.
        startRecord("type_extend_record_duration_change")
    }

    /**
     * 删除行程录音缓存
     */
    private fun deleteOrderRecord(oid: String) {
        // Unknown oids are ignored; a known one is removed from both maps.
        if (isInvalidOid(oid)) {
            return
        }
        AudioRecorderInitHelper.log("${TAG}delete： oid = $oid")
        mExtendMap.remove(oid)
        mRecordMap.remove(oid)
    }

    /**
     * 清除延长录音缓存中的顺风车行程
     */
    fun clearTailwindRecordCache() {
        AudioRecorderInitHelper.log("${TAG}clearTailwindRecordCache")
        // The filter builds a separate map first, so the removal on the live key set does not
        // disturb the scan.
        mExtendMap.keys.removeAll(mExtendMap.filter { entry -> entry.value.rideOrder.isTailwind() }.keys)
    }

    /**
     * Empties both maps and stops the countdown without calling startRecord, so no broadcast is
     * sent.
     */
    fun clearTotalRecordCache() {
        AudioRecorderInitHelper.log("${TAG}clearTotalRecordCache")
        clearRecordCache()
        clearSelteVioCache()
    }
}
