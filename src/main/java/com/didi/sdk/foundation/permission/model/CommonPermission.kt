/*
 * A PermissionHandler service provider that fills in the steps AbsPermission leaves open. Before a
 * request, it shows a tip with the common title and the permission's own description, or the
 * common content when that description is null or empty. A grant goes straight to the callback. A
 * denial first runs handleSettings and then tells the callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.api.PermissionService.Permission
import com.didi.sdk.business.api.PermissionService.PermissionCallback
import com.didi.sdk.foundation.permission.PermissionConstants
import com.didichuxing.foundation.service.annotation.ServiceProvider

/**
 * 通用权限处理：申请前展示提示卡片，结果回调给调用方，被拒且需要时引导去设置页
 */
@ServiceProvider(PermissionService.PermissionHandler::class)
internal class CommonPermission : AbsPermission() {

    override fun prepareRequest(activity: FragmentActivity, permission: Permission) {
        val content = if (permission.desc.isNullOrEmpty()) PermissionConstants.getCommonTipsContent() else permission.desc
        showTips(activity, PermissionConstants.getCommonTipsTitle(), content)
    }

    override fun onPermissionGranted(activity: FragmentActivity, callback: PermissionCallback?, permission: Permission) {
        callback?.onGranted(permission)
    }

    override fun onPermissionDenied(activity: FragmentActivity, callback: PermissionCallback?, permission: Permission) {
        handleSettings(activity, permission, callback)
        callback?.onDenied(permission)
    }
}
