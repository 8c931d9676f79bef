/*
 * Counts denials per permission in private SharedPreferences and answers whether the count has
 * reached two; it also sends a tracking event with a permission description.
 */
package com.didi.sdk.foundation.permission

import android.content.Context
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.api.PermissionService.Permission

/**
 * 权限拒绝次数记录与埋点：系统在两次拒绝后不再弹框，此后的申请直接按拒绝处理
 */
object PermissionTracker {

    private const val PREFS = "permission_tracker"
    private const val MAX_DENIED = 2

    private fun prefs() = BusinessApi.getInstance().appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * For example, the strings A and B give the key "A,B"; the same strings in another order make
     * a different key.
     */
    private fun key(permission: Permission) = permission.string.joinToString(",")

    /**
     * Counts one denial of the permission.
     */
    @JvmStatic
    fun track(permission: Permission) {
        val key = key(permission)
        val prefs = prefs()
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }

    /**
     * True once the permission has been denied as often as the system still asks.
     */
    @JvmStatic
    fun shouldSkip(permission: Permission): Boolean {
        // An unseen key reads as 0. After two track calls, 2 >= MAX_DENIED, so this returns true.
        return prefs().getInt(key(permission), 0) >= MAX_DENIED
    }

    @JvmStatic
    fun trackPermissionDesc(context: Context, desc: String?) {
        // A null description is sent as an empty string.
        BusinessTracker.getInstance().trackEvent("permission_desc", mapOf("desc" to (desc ?: "")))
    }
}
