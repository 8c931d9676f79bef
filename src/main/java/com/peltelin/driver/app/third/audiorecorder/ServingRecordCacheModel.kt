package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo

/**
 * One trip in the recording cache: its order and the seconds it keeps recording after it ends.
 */
class ServingRecordCacheModel(var rideOrder: NOrderInfo, var duration: Long) {

    /**
     * Sets the remaining seconds outright rather than subtracting, so the caller works out what is
     * left.
     */
    fun reduceDuration(remaining: Long) {
        duration = remaining
    }

    /**
     * Takes the newer order data; true when its record flag changed.
     */
    fun updateOrderInfo(orderInfo: NOrderInfo): Boolean {
        // Read before rideOrder is replaced. A missing record info compares as null, so going from
        // none to flag 0 counts as changed.
        val changed = rideOrder.mRecordInfo?.flag != orderInfo.mRecordInfo?.flag
        rideOrder = orderInfo
        return changed
    }
}
