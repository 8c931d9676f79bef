/*
 * Supplies the prompt texts shown around permissions and the location switch as string properties,
 * each a getter that reads a string resource through one shared Resources object. Only that
 * Resources reference is kept; every property read calls getString again rather than storing the
 * text. The properties are grouped by case: location off, network-only or GPS-only mode,
 * microphone, camera, sdcard, location permission, background and foreground location, and generic
 * tips. Within a group they are split by surface (dialog, card or window) and by title or content.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApi
import kotlin.jvm.JvmStatic

/**
 * 权限相关提示文案
 */
class KFPermissionConstants {

    companion object {
        /**
         * Resolved on the first read of any property below, so BusinessApi must already hold an
         * app context by then. Kotlin's default lazy is synchronized, so concurrent first reads
         * share one Resources instance.
         */
        private val res by lazy { BusinessApi.getInstance().appContext.resources }

        // opengps

        @JvmStatic
        val locToggleTipsDialogTitleForOff: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)

        /**
         * The dialog and card texts for the "off" case come as separate title/content pairs, so a
         * caller picks the pair that matches the surface it draws.
         */
        @JvmStatic
        val locToggleTipsDialogContentForOff: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)

        @JvmStatic
        val locToggleTipsCardTitleForOff: String get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        val locToggleTipsCardContentForOff: String get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)

        /**
         * The network-only mode set mirrors the off set: a dialog pair and a card pair.
         */
        @JvmStatic
        val locToggleTipsDialogTitleForModeNetOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)

        @JvmStatic
        val locToggleTipsDialogContentForModeNetOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)

        @JvmStatic
        val locToggleTipsCardTitleForModeNetOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        val locToggleTipsCardContentForModeNetOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)

        /**
         * The GPS-only mode set has the same four-string shape as the two location sets above it.
         */
        @JvmStatic
        val locToggleTipsDialogTitleForModeGpsOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        val locToggleTipsDialogContentForModeGpsOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)

        @JvmStatic
        val locToggleTipsCardTitleForModeGpsOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        val locToggleTipsCardContentForModeGpsOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)

        /**
         * These three microphone contents share the single dialog title below; the caller chooses
         * the content by the situation that triggered the prompt.
         */
        @JvmStatic
        val micPermissionTipsDialogContentForStartOff: String get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        val micPermissionTipsDialogContentForTripCheck: String get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)

        @JvmStatic
        val micPermissionTipsDialogContentForAutoEndOff: String get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)

        @JvmStatic
        val micPermissionTipsDialogTitle: String get() = res.getString(R.string.kf_mic_permission_tips_dialog_title)

        /**
         * The window pair is separate from the dialog strings, with its own title and content.
         */
        @JvmStatic
        val micPermissionTipsWindowTitle: String get() = res.getString(R.string.kf_mic_permission_tips_window_title)

        @JvmStatic
        val micPermissionTipsWindowContent: String get() = res.getString(R.string.kf_mic_permission_tips_window_content)

        /**
         * Camera and sdcard each offer a dialog pair and a window pair, but no card pair.
         */
        @JvmStatic
        val cameraPermissionTipsDialogTitle: String get() = res.getString(R.string.kf_camera_permission_tips_dialog_title)

        @JvmStatic
        val cameraPermissionTipsDialogContent: String get() = res.getString(R.string.kf_camera_permission_tips_dialog_content)

        @JvmStatic
        val cameraPermissionTipsWindowTitle: String get() = res.getString(R.string.kf_camera_permission_tips_window_title)

        @JvmStatic
        val cameraPermissionTipsWindowContent: String get() = res.getString(R.string.kf_camera_permission_tips_window_content)

        @JvmStatic
        val sdcardPermissionTipsDialogTitle: String get() = res.getString(R.string.kf_sdcard_permission_tips_dialog_title)

        @JvmStatic
        val sdcardPermissionTipsDialogContent: String get() = res.getString(R.string.kf_sdcard_permission_tips_dialog_content)

        @JvmStatic
        val sdcardPermissionTipsWindowTitle: String get() = res.getString(R.string.kf_sdcard_permission_tips_window_title)

        @JvmStatic
        val sdcardPermissionTipsWindowContent: String get() = res.getString(R.string.kf_sdcard_permission_tips_window_content)

        /**
         * The location permission itself only has a window pair here; its dialog and card texts
         * come from the toggle and background/foreground groups.
         */
        @JvmStatic
        val locPermissionTipsWindowTitle: String get() = res.getString(R.string.kf_loc_permission_tips_window_title)

        @JvmStatic
        val locPermissionTipsWindowContent: String get() = res.getString(R.string.kf_loc_permission_tips_window_content)

        // loc background
        @JvmStatic
        val locBackgroundPermissionTipsDialogTitle: String get() = res.getString(R.string.kf_loc_background_permission_tips_dialog_title)

        /**
         * Background location has a dialog pair and a card pair.
         */
        @JvmStatic
        val locBackgroundPermissionTipsDialogContent: String get() = res.getString(R.string.kf_loc_background_permission_tips_dialog_content)

        @JvmStatic
        val locBackgroundPermissionTipsCardTitle: String get() = res.getString(R.string.kf_loc_background_permission_tips_card_title)

        @JvmStatic
        val locBackgroundPermissionTipsCardContent: String get() = res.getString(R.string.kf_loc_background_permission_tips_card_content)

        // loc foreground
        @JvmStatic
        val locForegroundPermissionTipsCardTitle: String get() = res.getString(R.string.kf_loc_foreground_permission_tips_card_title)

        /**
         * Foreground location only has a card pair.
         */
        @JvmStatic
        val locForegroundPermissionTipsCardContent: String get() = res.getString(R.string.kf_loc_foreground_permission_tips_card_content)

        /**
         * The generic title and content are not tied to a specific permission.
         */
        @JvmStatic
        val commonPermissionTipsTitle: String get() = res.getString(R.string.kf_common_permission_tips_title)

        @JvmStatic
        val commonPermissionTipsContent: String get() = res.getString(R.string.kf_common_permission_tips_content)

        /**
         * A single string with no title counterpart.
         */
        @JvmStatic
        val resourcesPermissionTips: String get() = res.getString(R.string.kf_resources_permission_tips)
    }
}
