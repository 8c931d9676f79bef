package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApi
import kotlin.jvm.JvmStatic

/**
 * Supplies permission tip strings from one of two sets, HHPermissionConstants or
 * KFPermissionConstants, chosen by the current location config. Nothing is cached: each getter
 * checks the config again, so a change in the config's mode shows up in the strings on the next
 * call.
 */
class PermissionConstants {

    companion object {

        /**
         * This getter runs the config check on every read. It reports the same choice the string
         * getters make, so callers can branch on it and the text they fetch will match.
         */
        @JvmStatic
        val isHhPermissionTipsEnabled: Boolean
            get() = useHhPermissionTips()

        /**
         * Returns true when the location config is null or when its mode is anything other than 1.
         * Only a present config whose mode is exactly 1 selects the KF strings. The missing-config
         * case falls back to HH, which keeps the tips available before any config has been set.
         */
        private fun useHhPermissionTips(): Boolean {
            // HH tips are used unless a location config is present and reports mode 1.
            val locationConfig = BusinessApi.getInstance().locationConfig
            // The safe call turns a null config into a null result, and null != 1, so a missing
            // config counts as HH.
            return locationConfig?.getMode() != 1
        }

        /**
         * Each resolver follows the same pattern: use the HH field when useHhPermissionTips() is
         * true, otherwise call the matching KF function. The config is read once per resolver
         * call, so the two branches cannot mix within a single string.
         */
        private fun resolveSdcardWindowContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.sdcardWindowContent
            } else {
                KFPermissionConstants.sdcardPermissionTipsWindowContent()
            }
        }

        private fun resolveCommonTipsTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.commonTipsTitle
            } else {
                KFPermissionConstants.commonPermissionTipsTitle()
            }
        }

        private fun resolveSdcardWindowTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.sdcardWindowTitle
            } else {
                KFPermissionConstants.sdcardPermissionTipsWindowTitle()
            }
        }

        private fun resolveLocationWindowContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationWindowContent
            } else {
                KFPermissionConstants.locPermissionTipsWindowContent()
            }
        }

        private fun resolveSdcardDialogTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.sdcardDialogTitle
            } else {
                KFPermissionConstants.sdcardPermissionTipsDialogTitle()
            }
        }

        private fun resolveLocationBackgroundDialogContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationBackgroundDialogContent
            } else {
                KFPermissionConstants.locBackgroundPermissionTipsDialogContent()
            }
        }

        /**
         * This resolver has no KF branch. It returns the HH text whatever the config mode is, so
         * changing the mode does not change this string.
         */
        private fun resolveExtraTipsTitle(): String {
            return HHPermissionConstants.extraTipsTitle
        }

        private fun resolveResourcesTips(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.resourcesLazy
            } else {
                KFPermissionConstants.resourcesPermissionTips()
            }
        }

        private fun resolveLocationWindowTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationWindowTitle
            } else {
                KFPermissionConstants.locPermissionTipsWindowTitle()
            }
        }

        private fun resolveCameraWindowContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.cameraWindowContent
            } else {
                KFPermissionConstants.cameraPermissionTipsWindowContent()
            }
        }

        /**
         * This resolver has no KF branch. It returns the HH text in every mode.
         */
        private fun resolveLocationBackgroundDialogTitle(): String {
            return HHPermissionConstants.locationBackgroundDialogTitle
        }

        private fun resolveLocationToggleCardContentGpsOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleCardContentGpsOnly
            } else {
                KFPermissionConstants.locToggleTipsCardContentForModeGpsOnly()
            }
        }

        private fun resolveCameraDialogContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.cameraDialogContent
            } else {
                KFPermissionConstants.cameraPermissionTipsDialogContent()
            }
        }

        /**
         * This resolver has no KF branch. It returns the HH title in every mode, while the mic
         * dialog title and the mic window content still follow the mode.
         */
        private fun resolveMicWindowTitle(): String {
            return HHPermissionConstants.micWindowTitle
        }

        private fun resolveLocationBackgroundCardContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationBackgroundCardContent
            } else {
                KFPermissionConstants.locBackgroundPermissionTipsCardContent()
            }
        }

        private fun resolveMicDialogTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.micDialogTitle
            } else {
                KFPermissionConstants.micPermissionTipsDialogTitle()
            }
        }

        /**
         * The Off, GpsOnly and NetOnly variants each come as a card title, card content, dialog
         * title and dialog content. In the KF set each one maps to its own locToggleTips function,
         * and all of them follow the mode.
         */
        private fun resolveLocationToggleCardTitleOff(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleCardTitleOff
            } else {
                KFPermissionConstants.locToggleTipsCardTitleForOff()
            }
        }

        private fun resolveLocationToggleDialogContentOff(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleDialogContentOff
            } else {
                KFPermissionConstants.locToggleTipsDialogContentForOff()
            }
        }

        private fun resolveLocationToggleDialogTitleNetOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleDialogTitleNetOnly
            } else {
                KFPermissionConstants.locToggleTipsDialogTitleForModeNetOnly()
            }
        }

        private fun resolveCommonTipsContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.commonTipsContent
            } else {
                KFPermissionConstants.commonPermissionTipsContent()
            }
        }

        private fun resolveMicWindowContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.micWindowContent
            } else {
                KFPermissionConstants.micPermissionTipsWindowContent()
            }
        }

        private fun resolveLocationBackgroundCardTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationBackgroundCardTitle
            } else {
                KFPermissionConstants.locBackgroundPermissionTipsCardTitle()
            }
        }

        private fun resolveLocationToggleDialogTitleGpsOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleDialogTitleGpsOnly
            } else {
                KFPermissionConstants.locToggleTipsDialogTitleForModeGpsOnly()
            }
        }

        /**
         * In the KF branch this calendar title comes from a location-background dialog function,
         * not from a calendar-specific one.
         */
        private fun resolveCalendarWindowTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.calendarWindowTitle
            } else {
                KFPermissionConstants.locBackgroundPermissionTipsDialogTitle()
            }
        }

        private fun resolveLocationForegroundCardTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationForegroundCardTitle
            } else {
                KFPermissionConstants.locForegroundPermissionTipsCardTitle()
            }
        }

        private fun resolveLocationToggleDialogContentGpsOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleDialogContentGpsOnly
            } else {
                KFPermissionConstants.locToggleTipsDialogContentForModeGpsOnly()
            }
        }

        private fun resolveLocationToggleDialogContentNetOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleDialogContentNetOnly
            } else {
                KFPermissionConstants.locToggleTipsDialogContentForModeNetOnly()
            }
        }

        /**
         * This resolver has no KF branch. It returns the HH text in every mode.
         */
        private fun resolveBluetoothWindowTitle(): String {
            return HHPermissionConstants.bluetoothWindowTitle
        }

        private fun resolveLocationToggleCardContentNetOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleCardContentNetOnly
            } else {
                KFPermissionConstants.locToggleTipsCardContentForModeNetOnly()
            }
        }

        private fun resolveSdcardDialogContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.sdcardDialogContent
            } else {
                KFPermissionConstants.sdcardPermissionTipsDialogContent()
            }
        }

        private fun resolveCameraDialogTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.cameraDialogTitle
            } else {
                KFPermissionConstants.cameraPermissionTipsDialogTitle()
            }
        }

        private fun resolveLocationToggleCardContentOff(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleCardContentOff
            } else {
                KFPermissionConstants.locToggleTipsCardContentForOff()
            }
        }

        /**
         * This resolver has no KF branch. It returns the HH value in every mode.
         */
        private fun resolveResponseCamera(): String {
            return HHPermissionConstants.responseCamera
        }

        /**
         * The HH branch reads micDialogContentTripCheck, not a plain micDialogContent field.
         */
        private fun resolveMicDialogContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.micDialogContentTripCheck
            } else {
                KFPermissionConstants.micPermissionTipsDialogContent()
            }
        }

        private fun resolveLocationToggleCardTitleGpsOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleCardTitleGpsOnly
            } else {
                KFPermissionConstants.locToggleTipsCardTitleForModeGpsOnly()
            }
        }

        /**
         * This resolver has no KF branch. It returns the HH text in every mode, as
         * resolveExtraTipsTitle does.
         */
        private fun resolveExtraTipsContent(): String {
            return HHPermissionConstants.extraTipsContent
        }

        private fun resolveLocationToggleDialogTitleOff(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleDialogTitleOff
            } else {
                KFPermissionConstants.locToggleTipsDialogTitleForOff()
            }
        }

        private fun resolveCameraWindowTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.cameraWindowTitle
            } else {
                KFPermissionConstants.cameraPermissionTipsWindowTitle()
            }
        }

        private fun resolveLocationForegroundCardContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationForegroundCardContent
            } else {
                KFPermissionConstants.locForegroundPermissionTipsCardContent()
            }
        }

        private fun resolveLocationToggleCardTitleNetOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.locationToggleCardTitleNetOnly
            } else {
                KFPermissionConstants.locToggleTipsCardTitleForModeNetOnly()
            }
        }

        @JvmStatic
        fun getSdcardWindowContent(): String {
            return resolveSdcardWindowContent()
        }

        @JvmStatic
        fun getSdcardWindowTitle(): String {
            return resolveSdcardWindowTitle()
        }

        @JvmStatic
        fun getCommonTipsTitle(): String {
            return resolveCommonTipsTitle()
        }

        @JvmStatic
        fun getLocationWindowContent(): String {
            return resolveLocationWindowContent()
        }

        @JvmStatic
        fun getSdcardDialogTitle(): String {
            return resolveSdcardDialogTitle()
        }

        @JvmStatic
        fun getLocationBackgroundDialogContent(): String {
            return resolveLocationBackgroundDialogContent()
        }

        @JvmStatic
        fun getExtraTipsTitle(): String {
            return resolveExtraTipsTitle()
        }

        @JvmStatic
        fun getResourcesTips(): String {
            return resolveResourcesTips()
        }

        @JvmStatic
        fun getLocationWindowTitle(): String {
            return resolveLocationWindowTitle()
        }

        @JvmStatic
        fun getCameraWindowContent(): String {
            return resolveCameraWindowContent()
        }

        @JvmStatic
        fun getLocationBackgroundDialogTitle(): String {
            return resolveLocationBackgroundDialogTitle()
        }

        @JvmStatic
        fun getLocationToggleCardContentGpsOnly(): String {
            return resolveLocationToggleCardContentGpsOnly()
        }

        @JvmStatic
        fun getCameraDialogContent(): String {
            return resolveCameraDialogContent()
        }

        @JvmStatic
        fun getMicWindowTitle(): String {
            return resolveMicWindowTitle()
        }

        @JvmStatic
        fun getLocationBackgroundCardContent(): String {
            return resolveLocationBackgroundCardContent()
        }

        @JvmStatic
        fun getMicDialogTitle(): String {
            return resolveMicDialogTitle()
        }

        @JvmStatic
        fun getLocationToggleCardTitleOff(): String {
            return resolveLocationToggleCardTitleOff()
        }

        @JvmStatic
        fun getLocationToggleDialogContentOff(): String {
            return resolveLocationToggleDialogContentOff()
        }

        @JvmStatic
        fun getLocationToggleDialogTitleNetOnly(): String {
            return resolveLocationToggleDialogTitleNetOnly()
        }

        @JvmStatic
        fun getCommonTipsContent(): String {
            return resolveCommonTipsContent()
        }

        @JvmStatic
        fun getLocationBackgroundCardTitle(): String {
            return resolveLocationBackgroundCardTitle()
        }

        @JvmStatic
        fun getSdcardDialogContent(): String {
            return resolveSdcardDialogContent()
        }

        @JvmStatic
        fun getLocationToggleDialogContentNetOnly(): String {
            return resolveLocationToggleDialogContentNetOnly()
        }

        @JvmStatic
        fun getBluetoothWindowTitle(): String {
            return resolveBluetoothWindowTitle()
        }

        @JvmStatic
        fun getLocationToggleCardTitleGpsOnly(): String {
            return resolveLocationToggleCardTitleGpsOnly()
        }

        @JvmStatic
        fun getCalendarWindowTitle(): String {
            return resolveCalendarWindowTitle()
        }

        @JvmStatic
        fun getLocationToggleCardContentOff(): String {
            return resolveLocationToggleCardContentOff()
        }

        @JvmStatic
        fun getLocationToggleDialogTitleOff(): String {
            return resolveLocationToggleDialogTitleOff()
        }

        @JvmStatic
        fun getCameraWindowTitle(): String {
            return resolveCameraWindowTitle()
        }

        @JvmStatic
        fun getLocationForegroundCardTitle(): String {
            return resolveLocationForegroundCardTitle()
        }

        @JvmStatic
        fun getLocationToggleCardTitleNetOnly(): String {
            return resolveLocationToggleCardTitleNetOnly()
        }

        @JvmStatic
        fun getLocationToggleDialogTitleGpsOnly(): String {
            return resolveLocationToggleDialogTitleGpsOnly()
        }

        @JvmStatic
        fun getLocationToggleCardContentNetOnly(): String {
            return resolveLocationToggleCardContentNetOnly()
        }

        @JvmStatic
        fun getCameraDialogTitle(): String {
            return resolveCameraDialogTitle()
        }

        @JvmStatic
        fun getLocationToggleDialogContentGpsOnly(): String {
            return resolveLocationToggleDialogContentGpsOnly()
        }

        @JvmStatic
        fun getMicWindowContent(): String {
            return resolveMicWindowContent()
        }

        /**
         * Mode-independent, because resolveResponseCamera always returns the HH value.
         */
        @JvmStatic
        fun getResponseCamera(): String {
            return resolveResponseCamera()
        }

        @JvmStatic
        fun getExtraTipsContent(): String {
            return resolveExtraTipsContent()
        }

        @JvmStatic
        fun getMicDialogContent(): String {
            return resolveMicDialogContent()
        }

        @JvmStatic
        fun getLocationForegroundCardContent(): String {
            return resolveLocationForegroundCardContent()
        }
    }
}
