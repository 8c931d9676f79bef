/*
 * Runtime permission helpers: a check through ContextCompat, the rationale query, opening the
 * app's Settings page, and a request made through RequestFragment. requestPermission attaches the
 * fragment synchronously and asks for every string of the Permission. The fragment then removes
 * itself and reports granted or denied to the PermissionCallback.
 */
package com.didi.sdk.foundation.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.PermissionService.Permission
import com.didi.sdk.business.api.PermissionService.PermissionCallback

/**
 * 系统权限的检查、申请与设置页跳转
 */
object PermissionHelper {

    private const val FRAGMENT_TAG = "permission_request"

    /**
     * All of the permissions are granted; a null context means the app context.
     */
    @JvmStatic
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        val ctx = context ?: BusinessApi.getInstance().appContext
        // all returns true on an empty array, so a check of no permissions passes.
        return permissions.all {
            ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun shouldShowRationale(activity: FragmentActivity, permission: String): Boolean {
        // Returns false both before the first request and after the user has asked not to be asked
        // again, so this value alone cannot tell those cases apart.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * Opens the app's page in the system Settings.
     */
    @JvmStatic
    fun openSettings(activity: FragmentActivity, permission: Permission, callback: PermissionCallback?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        // Settings opens as a separate screen; nothing is reported back when the user returns.
        activity.startActivity(intent)
    }

    /**
     * Asks the system for the permission through a headless fragment; the answer goes to the
     * callback once the system reports it.
     */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permission: Permission, callback: PermissionCallback) {
        val fragment = RequestFragment()
        fragment.permission = permission
        fragment.callback = callback
        // Committed now, so the fragment is attached before requestPermissions runs; an unattached
        // fragment cannot request permissions.
        activity.supportFragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss()
        @Suppress("DEPRECATION")
        fragment.requestPermissions(permission.string, 1)
    }

    /**
     * The system recreates fragments through the no-argument constructor, and fields set by
     * requestPermission are not restored.
     */
    class RequestFragment : Fragment() {
        internal var permission: Permission? = null
        internal var callback: PermissionCallback? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // A recreated fragment has a null permission, so the result is dropped and no callback
            // runs.
            val permission = permission ?: return
            // Granted only when the array is non-empty and every entry is granted. An interrupted
            // request or any single denial counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            // The removal is queued rather than immediate, and the callback runs right after.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted) {
                callback?.onGranted(permission)
            } else {
                callback?.onDenied(permission)
            }
        }
    }
}
