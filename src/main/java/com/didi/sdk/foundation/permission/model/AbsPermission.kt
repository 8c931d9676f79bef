package com.didi.sdk.foundation.permission.model

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DialogServiceLocator
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.api.PermissionService.Permission
import com.didi.sdk.business.api.PermissionService.PermissionCallback
import com.didi.sdk.business.api.PermissionService.PermissionListener
import com.didi.sdk.foundation.permission.PermissionHelper
import com.didi.sdk.foundation.permission.PermissionTracker
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.tools.widgets.KfTextView

/**
 * Base implementation for permission flows.
 */
internal abstract class AbsPermission : PermissionService.PermissionHandler,
    PermissionService.PermissionUi {

    /**
     * Checks whether the permission has been granted, without showing any dialog.
     * @param activity caller of permission request
     * @param permission refer to [PermissionService.Permission] for details
     * @param needPreHandle whether the result is also dispatched to onPermissionGranted/onPermissionDenied
     *
     * @return return true if permission has been granted, or false otherwise
     */
    override fun checkPermission(
        activity: FragmentActivity?,
        permission: Permission,
        needPreHandle: Boolean,
    ): Boolean {
        // Grant state is read with a null context, so it does not depend on which activity is
        // passed.
        val permissionGranted = PermissionHelper.hasPermissions(null, permission.string)
        if (!needPreHandle) {
            return permissionGranted
        }
        // Dispatch passes a null callback, so subclasses get no listener to report to from this
        // path.
        resolveActivity(activity)?.run {
            if (permissionGranted) {
                onPermissionGranted(this, null, permission)
            } else {
                onPermissionDenied(this, null, permission)
            }
        }
        return permissionGranted
    }

    /**
     * Checks whether the permission need rationale or not
     */
    private fun needRationale(activity: FragmentActivity, permission: Permission): Boolean {
        // True if any single permission in the group needs a rationale; an empty group yields
        // false.
        return permission.string.any {
            PermissionHelper.shouldShowRationale(activity, it)
        }
    }

    /**
     * Opens the Settings flow if the permission needs it and tracks the permission desc
     */
    fun handleSettings(
        activity: FragmentActivity,
        permission: Permission,
        callback: PermissionCallback?,
    ) {
        // The description is tracked whether or not Settings is opened.
        if (permission.needsSettings()) {
            PermissionHelper.openSettings(activity, permission, callback)
        }
        PermissionTracker.trackPermissionDesc(activity, permission.desc)
    }

    /**
     * Implementation called before the permission is requested.
     *
     * @param permission specific permission that needed to be requested.
     */
    abstract fun prepareRequest(activity: FragmentActivity, permission: Permission)

    /**
     * Called when permission has been granted, you can add UI change, or account operations here.
     */
    abstract fun onPermissionGranted(
        activity: FragmentActivity,
        callback: PermissionCallback?,
        permission: Permission,
    )

    /**
     * Called when permission has been denied, you can add UI change, or account operations here.
     */
    abstract fun onPermissionDenied(
        activity: FragmentActivity,
        callback: PermissionCallback?,
        permission: Permission,
    )

    /**
     * @param activity caller of permission request
     * @param permission refer to [PermissionService.Permission] for details
     * @param needPreHandle whether the result is dispatched to onPermissionGranted/onPermissionDenied instead of the callback
     * @param callback will be called with the result if needPreHandle is false
     */
    override fun handlePermission(
        activity: FragmentActivity?,
        permission: Permission,
        needPreHandle: Boolean,
        callback: PermissionListener?,
    ) {
        // With needPreHandle true the listener is never called, even when it is non-null.
        val permissionGranted = PermissionHelper.hasPermissions(null, permission.string)
        if (needPreHandle) {
            resolveActivity(activity)?.run {
                if (permissionGranted) {
                    onPermissionGranted(this, null, permission)
                } else {
                    onPermissionDenied(this, null, permission)
                }
            }
        } else if (permissionGranted) {
            callback?.onGranted(permission)
        } else {
            callback?.onDenied(permission)
        }
    }

    /**
     * @param activity caller of permission request
     * @param permission refer to [PermissionService.Permission] for details
     * @param callback passed on to onPermissionGranted/onPermissionDenied
     *
     * @return return status code:
     * 0: permission has been granted
     * -1: otherwise
     */
    override fun requestPermission(
        activity: FragmentActivity,
        permission: Permission,
        callback: PermissionCallback?,
    ): Int {
        // 1.Check permission granted.
        if (PermissionHelper.hasPermissions(null, permission.string)) {
            // Permission has been granted.
            onPermissionGranted(activity, callback, permission)
            // The 0 return means granted at call time; every other path returns -1, even when a
            // request dialog is still pending and may later grant.
            return 0
        }

        // 2.Check if the permission need rationale
        if (needRationale(activity, permission)) {
            // Permission need rationale..
            onPermissionDenied(activity, callback, permission)
            // Counted before returning so later calls to shouldSkip can see this denial.
            PermissionTracker.track(permission)
            return -1
        }

        // 3.Check if the permission should be skipped.
        if (!permission.isDialogShown()) {
            // The tracker is consulted only for permissions whose dialog is not shown; a skipped
            // permission is denied without a system request and still counted.
            if (PermissionTracker.shouldSkip(permission)) {
                onPermissionDenied(activity, callback, permission)
                PermissionTracker.track(permission)
                return -1
            }
        }

        // 4.Request permission.
        try {
            // prepareRequest may show tips; every outcome below, including the catch, calls
            // hideTips so the panel never stays visible after the request ends.
            prepareRequest(activity, permission)
            PermissionHelper.requestPermission(activity, permission, object : PermissionCallback {
                override fun onDenied(permission: Permission) {
                    hideTips(activity)
                    PermissionTracker.track(permission)
                    // Qualified so the outer handler runs; an unqualified call would resolve to
                    // this callback's own onDenied and recurse.
                    this@AbsPermission.onPermissionDenied(activity, callback, permission)
                }

                override fun onGranted(permission: Permission) {
                    hideTips(activity)
                    this@AbsPermission.onPermissionGranted(activity, callback, permission)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            hideTips(activity)
            onPermissionDenied(activity, callback, permission)
        }
        // The system result arrives later through the callback above, so the request path also
        // reports -1 here.
        return -1
    }

    /**
     * With no activity given, the top activity is used; if that is also null the pre-handle
     * dispatch is silently skipped.
     */
    private fun resolveActivity(activity: FragmentActivity?) = activity ?: BusinessApi.getInstance().topActivity()

    open fun showDialog(
        activity: FragmentActivity,
        title: String? = null,
        content: String? = null,
        negativeBtn: String? = null,
        negativeClick: Runnable? = null,
        positiveBtn: String? = null,
        positiveClick: Runnable? = null,
        pageShowEvent: DialogServiceProvider.DialogInfo.TrackEvent? = null,
    ): DialogFragment? {
        val builder = DialogServiceProvider.DialogInfo.DialogInfoBuilder()
            .title(title)
            .content(content)
            .pageShowEvent(pageShowEvent)
        // A null label omits the button entirely; its click runnable is then reachable only
        // through the fallback branch below.
        if (negativeBtn != null) {
            builder.addButton(
                DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                    .text(negativeBtn)
                    .style(2) // negative button
                    .build()
            )
        }

        if (positiveBtn != null) {
            builder.addButton(
                DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                    .text(positiveBtn)
                    .style(1) // positive button
                    .highlight(true)
                    .build()
            )
        }

        return DialogServiceLocator.getInstance().show(activity, builder.build()) { which, _, _ ->
            when (which) {
                // Only the positive button's id triggers positiveClick; any other id, including
                // dismissal codes, runs negativeClick.
                1 -> positiveClick?.run()

                else -> negativeClick?.run() // 其他按钮按照取消处理
            }
        }
    }

    fun showTips(activity: FragmentActivity, title: String, content: String) {
        // Tips need a FrameLayout decor view to attach to; otherwise nothing is shown.
        val rootView = activity.window.decorView as? FrameLayout ?: return
        val cardStyleId = if (isNewTipsStyle()) {
            R.layout.hh_layout_permission_tips_card
        } else {
            R.layout.kf_layout_permission_tips_card
        }
        //只在需要时引入提示面板
        var mView = rootView.findViewById<View>(R.id.permissionTips)
        // The panel is inflated once and reused, so repeated calls only update text and
        // visibility.
        if (mView == null) {
            // With attachToRoot true this returns the root view, and the text views are still
            // found beneath it.
            mView = LayoutInflater.from(activity).inflate(cardStyleId, rootView, true)
        }
        mView.findViewById<KfTextView>(R.id.permissionTipsTitleView).text = title
        mView.findViewById<KfTextView>(R.id.permissionTipsContentView).text = content
        mView.visibility = View.VISIBLE
    }

    private fun isNewTipsStyle(): Boolean {
        val manager = ConfigManager.getInstance()
        val config = manager.getPermissionConfig()
        // A missing config means the new card layout; only style 1 selects the older layout.
        return config == null || config.getStyle() != 1
    }

    fun hideTips(activity: FragmentActivity) {
        val rootView = activity.window.decorView as? FrameLayout ?: return
        // Hidden with GONE rather than removed, so showTips can reuse the same view.
        rootView.findViewById<View>(R.id.permissionTips)?.apply {
            visibility = View.GONE
        }
    }
}
