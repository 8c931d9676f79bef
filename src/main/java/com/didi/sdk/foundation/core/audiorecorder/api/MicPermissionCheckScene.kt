package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 麦克风权限检查场景：0 默认，1 出车前，2 听单中，3 订单服务中，4 行程结束，5 H5 调用，6 AI 助手语音输入
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class MicPermissionCheckScene
