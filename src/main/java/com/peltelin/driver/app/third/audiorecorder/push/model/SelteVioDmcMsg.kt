package com.peltelin.driver.app.third.audiorecorder.push.model

/**
 * Body of the DMC message that extends the recording of a risky order until an end time (seconds).
 */
data class SelteVioDmcMsg(
    val sceneType: Int? = null,
    val oid: String? = null,
    val baseProductId: String? = null,
    val endTimestampSeconds: Long = 0L,
)
