/*
 * MicPermissionCheckFragment calls one of these at most once per check.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 麦克风权限检查结果
 */
interface MicPermissionCheckCallback {
    fun onPermissionGranted()

    fun onPermissionDenied()
}
