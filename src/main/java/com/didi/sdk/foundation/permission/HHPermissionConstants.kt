/*
 * Supplies the user-facing texts for permission request dialogs, floating windows and tip cards by
 * looking up string resources. Every member sits in a companion object, and @JvmStatic lets Java
 * call each getter as a plain static method. All getters share two lazily created values: the
 * application Resources and the app name. Each getter resolves its string on every call, so only
 * the Resources handle and the app name are cached. Four getters insert the app name into their
 * text as a format argument.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.ThemeConfig
import kotlin.jvm.JvmStatic

/**
 * Has no instance members; all behavior lives in the companion object.
 */
class HHPermissionConstants {
    companion object {

        /**
         * Fetched from the application context on first use rather than at class load, so the
         * context provider must be ready before any getter runs. Kotlin's default lazy is
         * synchronized, so concurrent first calls initialize it once. If the initializer throws,
         * the value stays unset and the next access tries again.
         */
        private val res: Resources by lazy {
            BusinessApi.getInstance().getAppContext().resources
        }

        /**
         * Read once and then cached for the life of the process, so a later change to the
         * configured app name does not reach the formatted texts. Only the getters that pass it as
         * a format argument trigger this lookup.
         */
        private val appName: String by lazy {
            ThemeConfig.getInstance().getAppName()
        }

        /**
         * SDcard权限申请弹框内容
         */
        @JvmStatic
        fun getSdcardDialogContent(): String {
            // getString with only an id returns the resource text unformatted, localized by the
            // current configuration of the cached Resources.
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_content)
        }

        /**
         * 麦克风权限申请弹框内容
         */
        @JvmStatic
        fun getMicAutoEndOffContent(): String {
            // Differs from the start-off variant below only in the resource id it reads, so the
            // caller picks the text by choosing the getter.
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)
        }

        @JvmStatic
        fun getMicStartOffContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)
        }

        /**
         * 地图定位权限申请弹框内容
         */
        @JvmStatic
        fun getLocationWindowContent(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_content)
        }

        /**
         * 后台定位权限申请弹框内容
         */
        @JvmStatic
        fun getLocationBackgroundDialogContent(): String {
            // The app name goes in as the first format argument, so the resource text needs a
            // placeholder such as %1$s for it to appear. For example, with an app name of "Demo",
            // a template "Allow %1$s ..." becomes "Allow Demo ...". Without a placeholder, the
            // extra argument is ignored.
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_content, appName)
        }

        /**
         * 日历权限申请弹框内容
         */
        @JvmStatic
        fun getCalendarWindowContent(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_content)
        }

        @JvmStatic
        fun getLocationWindowTitle(): String {
            // Titles and contents are separate getters, so building one window takes two calls,
            // for example this one and getLocationWindowContent.
            return res.getString(R.string.hh_loc_permission_tips_window_title)
        }

        @JvmStatic
        fun getCameraWindowContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_content)
        }

        @JvmStatic
        fun getLocationBackgroundDialogTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getLocationToggleCardContentGpsOnly(): String {
            // The location toggle texts form a grid of card or dialog, title or content, and three
            // variants named off, GPS only and net only. That gives twelve getters in all, each
            // mapping to exactly one resource id.
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)
        }

        /**
         * 相机权限申请弹框内容
         */
        @JvmStatic
        fun getCameraDialogContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_content)
        }

        /**
         * 麦克风权限申请title
         */
        @JvmStatic
        fun getMicWindowTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_title)
        }

        @JvmStatic
        fun getSdcardWindowTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_window_title)
        }

        /**
         * 后台定位权限申请提示
         */
        @JvmStatic
        fun getLocationBackgroundCardContent(): String {
            // Like the background dialog content, this card text is formatted with the cached app
            // name, so its first call forces the appName lazy value.
            return res.getString(R.string.hh_loc_background_permission_tips_card_content, appName)
        }

        @JvmStatic
        fun getMicDialogTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getLocationToggleCardTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_off)
        }

        @JvmStatic
        fun getLocationToggleDialogContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)
        }

        @JvmStatic
        fun getLocationToggleDialogTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)
        }

        @JvmStatic
        fun getSdcardDialogTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getLocationBackgroundCardTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_card_title)
        }

        /**
         * 通知权限申请title
         */
        @JvmStatic
        fun getNotificationWindowTitle(): String {
            return res.getString(R.string.hh_notification_permission_tips_window_title)
        }

        @JvmStatic
        fun getLocationToggleDialogContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)
        }

        /**
         * SDcard权限申请提示
         */
        @JvmStatic
        fun getSdcardWindowContent(): String {
            // One of four getters that format with appName. The sdcard dialog texts and the sdcard
            // window title take no argument.
            return res.getString(R.string.hh_sdcard_permission_tips_window_content, appName)
        }

        @JvmStatic
        fun getBluetoothWindowTitle(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_title)
        }

        @JvmStatic
        fun getLocationToggleCardTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)
        }

        /**
         * 日历权限申请title
         */
        @JvmStatic
        fun getCalendarWindowTitle(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_title)
        }

        @JvmStatic
        fun getLocationToggleCardContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_off)
        }

        @JvmStatic
        fun getLocationToggleDialogTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)
        }

        @JvmStatic
        fun getCameraWindowTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_title)
        }

        @JvmStatic
        fun getLocationForegroundCardTitle(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_title)
        }

        @JvmStatic
        fun getLocationToggleCardTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)
        }

        @JvmStatic
        fun getLocationToggleDialogTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)
        }

        @JvmStatic
        fun getLocationToggleCardContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)
        }

        /**
         * 相机 Title
         */
        @JvmStatic
        fun getCameraDialogTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getLocationToggleDialogContentGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)
        }

        /**
         * 麦克风权限申请提示
         */
        @JvmStatic
        fun getMicWindowContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_content)
        }

        /**
         * 通知权限申请提示
         */
        @JvmStatic
        fun getNotificationWindowContent(): String {
            // Formatted with appName, the last of the four getters that do so.
            return res.getString(R.string.hh_notification_permission_tips_window_content, appName)
        }

        @JvmStatic
        fun getBluetoothWindowContent(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_content)
        }

        @JvmStatic
        fun getMicDialogContentTripCheck(): String {
            // This is a third microphone dialog content text, next to the auto-end-off and
            // start-off ones, while only one microphone dialog title getter exists.
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)
        }

        @JvmStatic
        fun getLocationForegroundCardContent(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_content)
        }

        /**
         * 通用权限提示卡片标题
         */
        @JvmStatic
        fun getCommonTipsTitle(): String {
            return res.getString(R.string.hh_common_permission_tips_title)
        }

        @JvmStatic
        fun getCommonTipsContent(): String {
            // Called without format arguments, so the text comes back exactly as stored, any
            // placeholders included.
            return res.getString(R.string.hh_common_permission_tips_content)
        }

        /**
         * 额外说明提示
         */
        @JvmStatic
        fun getExtraTipsTitle(): String {
            return res.getString(R.string.hh_extra_permission_tips_title)
        }

        @JvmStatic
        fun getExtraTipsContent(): String {
            return res.getString(R.string.hh_extra_permission_tips_content)
        }

        /**
         * 资源下载提示
         */
        @JvmStatic
        fun getResourcesTips(): String {
            // Reads a single resource with no title counterpart in this object.
            return res.getString(R.string.hh_resources_permission_tips)
        }

        /**
         * 相机权限被拒后的提示
         */
        @JvmStatic
        fun getResponseCamera(): String {
            // Like every getter here, it throws Resources.NotFoundException if the id has no value
            // in the packaged resources.
            return res.getString(R.string.hh_camera_permission_response)
        }
    }
}
