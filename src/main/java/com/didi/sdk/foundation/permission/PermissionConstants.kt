/*
 * Supplies every permission-prompt string the app shows (titles and bodies for windows, dialogs
 * and cards covering sdcard, location, camera, microphone, calendar, Bluetooth and general tips)
 * by picking between two text sets, HHPermissionConstants and KFPermissionConstants. Callers use
 * the public @JvmStatic getters in the companion. Each getter forwards to one private resolve
 * function, and that function either asks useHhPermissionTips which set to use or reads the HH set
 * directly. The only input to that choice is the location config's mode, read from BusinessApi on
 * every lookup. No state is cached between calls.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApi
import kotlin.jvm.JvmStatic

/**
 * The class holds no fields and is never instantiated here; every lookup lives in the companion,
 * so callers need no instance.
 */
class PermissionConstants {

    companion object {

        /**
         * This is a computed property with no backing field. Each read runs useHhPermissionTips
         * again, so it always matches the branch the resolvers take at that moment. From Java it
         * appears as the static method isHhPermissionTipsEnabled().
         */
        @JvmStatic
        val isHhPermissionTipsEnabled: Boolean
            get() = useHhPermissionTips()

        /**
         * Every mode-dependent resolver calls this again instead of caching the result. If the
         * config's mode changes between two lookups, two strings for the same screen can come from
         * different sets.
         */
        private fun useHhPermissionTips(): Boolean {
            // HH tips are used unless a location config is present and reports mode 1.
            val locationConfig = BusinessApi.getInstance().locationConfig
            // Tracing the safe call: a null config gives null != 1, which is true (HH). A config
            // with mode 1 gives false (KF). Mode 0 or 2 gives true (HH). Only the exact value 1
            // selects the KF set.
            return locationConfig?.getMode() != 1
        }

        /**
         * This shows the pattern most resolvers share: call useHhPermissionTips, then read either
         * the HH getter function or the matching KF property. The HH names use Window/Dialog/Card
         * words, while the KF names spell out PermissionTips, so pairs must be matched by meaning
         * when adding a new one.
         */
        private fun resolveSdcardWindowContent(): String {
            return if (useHhPermissionTips()) {
                // The HH side is a Java-style getter call, while the KF side on the else branch
                // reads a Kotlin property; both yield a String.
                HHPermissionConstants.getSdcardWindowContent()
            } else {
                KFPermissionConstants.sdcardPermissionTipsWindowContent
            }
        }

        /**
         * The common-tips title and content are resolved separately, so each reads the mode on its
         * own.
         */
        private fun resolveCommonTipsTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getCommonTipsTitle()
            } else {
                KFPermissionConstants.commonPermissionTipsTitle
            }
        }

        private fun resolveSdcardWindowTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getSdcardWindowTitle()
            } else {
                KFPermissionConstants.sdcardPermissionTipsWindowTitle
            }
        }

        /**
         * Location prompts are split across foreground, background and toggle resolvers; this one
         * covers the plain location window content.
         */
        private fun resolveLocationWindowContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationWindowContent()
            } else {
                KFPermissionConstants.locPermissionTipsWindowContent
            }
        }

        private fun resolveSdcardDialogTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getSdcardDialogTitle()
            } else {
                KFPermissionConstants.sdcardPermissionTipsDialogTitle
            }
        }

        /**
         * Only the content follows the mode here; the background-location dialog title further
         * down always comes from the HH set.
         */
        private fun resolveLocationBackgroundDialogContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationBackgroundDialogContent()
            } else {
                KFPermissionConstants.locBackgroundPermissionTipsDialogContent
            }
        }

        /**
         * This resolver ignores the mode: the extra-tips title is taken from the HH set even when
         * useHhPermissionTips would return false.
         */
        private fun resolveExtraTipsTitle(): String {
            return HHPermissionConstants.getExtraTipsTitle()
        }

        /**
         * Both branches feed getResourcesTips, whose text depends on the mode like most others.
         */
        private fun resolveResourcesTips(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getResourcesTips()
            } else {
                KFPermissionConstants.resourcesPermissionTips
            }
        }

        private fun resolveLocationWindowTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationWindowTitle()
            } else {
                KFPermissionConstants.locPermissionTipsWindowTitle
            }
        }

        /**
         * Camera strings come in four mode-dependent resolvers (window title and content, dialog
         * title and content); the camera response text is separate and HH-only.
         */
        private fun resolveCameraWindowContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getCameraWindowContent()
            } else {
                KFPermissionConstants.cameraPermissionTipsWindowContent
            }
        }

        /**
         * This resolver never calls useHhPermissionTips, so the background dialog title stays HH
         * text even in KF mode, while its content switches with the mode.
         */
        private fun resolveLocationBackgroundDialogTitle(): String {
            return HHPermissionConstants.getLocationBackgroundDialogTitle()
        }

        /**
         * The location-toggle texts form a grid: card or dialog, title or content, crossed with
         * the Off, GpsOnly and NetOnly states, which gives twelve resolvers. On the KF side, these
         * states are spelled ForOff, ForModeGpsOnly and ForModeNetOnly.
         */
        private fun resolveLocationToggleCardContentGpsOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleCardContentGpsOnly()
            } else {
                KFPermissionConstants.locToggleTipsCardContentForModeGpsOnly
            }
        }

        private fun resolveCameraDialogContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getCameraDialogContent()
            } else {
                KFPermissionConstants.cameraPermissionTipsDialogContent
            }
        }

        /**
         * The microphone window title is always HH text, while the mic window content, dialog
         * title and dialog content follow the mode.
         */
        private fun resolveMicWindowTitle(): String {
            return HHPermissionConstants.getMicWindowTitle()
        }

        /**
         * Background-location card title and content are resolved independently; both follow the
         * mode.
         */
        private fun resolveLocationBackgroundCardContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationBackgroundCardContent()
            } else {
                KFPermissionConstants.locBackgroundPermissionTipsCardContent
            }
        }

        private fun resolveMicDialogTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getMicDialogTitle()
            } else {
                KFPermissionConstants.micPermissionTipsDialogTitle
            }
        }

        /**
         * This is the Off state of the toggle card title; the dialog variant for Off is
         * resolveLocationToggleDialogTitleOff.
         */
        private fun resolveLocationToggleCardTitleOff(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleCardTitleOff()
            } else {
                KFPermissionConstants.locToggleTipsCardTitleForOff
            }
        }

        private fun resolveLocationToggleDialogContentOff(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleDialogContentOff()
            } else {
                KFPermissionConstants.locToggleTipsDialogContentForOff
            }
        }

        private fun resolveLocationToggleDialogTitleNetOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleDialogTitleNetOnly()
            } else {
                KFPermissionConstants.locToggleTipsDialogTitleForModeNetOnly
            }
        }

        private fun resolveCommonTipsContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getCommonTipsContent()
            } else {
                KFPermissionConstants.commonPermissionTipsContent
            }
        }

        private fun resolveMicWindowContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getMicWindowContent()
            } else {
                KFPermissionConstants.micPermissionTipsWindowContent
            }
        }

        /**
         * This pairs with resolveLocationBackgroundCardContent for the background-location card.
         */
        private fun resolveLocationBackgroundCardTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationBackgroundCardTitle()
            } else {
                KFPermissionConstants.locBackgroundPermissionTipsCardTitle
            }
        }

        private fun resolveLocationToggleDialogTitleGpsOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleDialogTitleGpsOnly()
            } else {
                KFPermissionConstants.locToggleTipsDialogTitleForModeGpsOnly
            }
        }

        /**
         * In the KF branch this calendar title comes from the HH calendar window title, as the KF
         * set has no calendar-specific one.
         */
        private fun resolveCalendarWindowTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getCalendarWindowTitle()
            } else {
                HHPermissionConstants.getCalendarWindowTitle()
            }
        }

        /**
         * Foreground-location card title; its content counterpart is
         * resolveLocationForegroundCardContent.
         */
        private fun resolveLocationForegroundCardTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationForegroundCardTitle()
            } else {
                KFPermissionConstants.locForegroundPermissionTipsCardTitle
            }
        }

        private fun resolveLocationToggleDialogContentGpsOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleDialogContentGpsOnly()
            } else {
                KFPermissionConstants.locToggleTipsDialogContentForModeGpsOnly
            }
        }

        private fun resolveLocationToggleDialogContentNetOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleDialogContentNetOnly()
            } else {
                KFPermissionConstants.locToggleTipsDialogContentForModeNetOnly
            }
        }

        /**
         * Bluetooth has only this title here, and it is read from the HH set regardless of mode.
         */
        private fun resolveBluetoothWindowTitle(): String {
            return HHPermissionConstants.getBluetoothWindowTitle()
        }

        private fun resolveLocationToggleCardContentNetOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleCardContentNetOnly()
            } else {
                KFPermissionConstants.locToggleTipsCardContentForModeNetOnly
            }
        }

        /**
         * This completes the four sdcard strings (window and dialog, title and content), all of
         * which switch with the mode.
         */
        private fun resolveSdcardDialogContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getSdcardDialogContent()
            } else {
                KFPermissionConstants.sdcardPermissionTipsDialogContent
            }
        }

        private fun resolveCameraDialogTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getCameraDialogTitle()
            } else {
                KFPermissionConstants.cameraPermissionTipsDialogTitle
            }
        }

        private fun resolveLocationToggleCardContentOff(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleCardContentOff()
            } else {
                KFPermissionConstants.locToggleTipsCardContentForOff
            }
        }

        /**
         * The camera response text is fixed to the HH set; no KF counterpart is read.
         */
        private fun resolveResponseCamera(): String {
            return HHPermissionConstants.getResponseCamera()
        }

        /**
         * Both branches map to the trip-check variants (getMicDialogContentTripCheck and
         * micPermissionTipsDialogContentForTripCheck). This means the public getMicDialogContent
         * returns trip-check wording, not a general mic dialog body.
         */
        private fun resolveMicDialogContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getMicDialogContentTripCheck()
            } else {
                KFPermissionConstants.micPermissionTipsDialogContentForTripCheck
            }
        }

        private fun resolveLocationToggleCardTitleGpsOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleCardTitleGpsOnly()
            } else {
                KFPermissionConstants.locToggleTipsCardTitleForModeGpsOnly
            }
        }

        /**
         * Like its title, the extra-tips content ignores the mode and always comes from HH.
         */
        private fun resolveExtraTipsContent(): String {
            return HHPermissionConstants.getExtraTipsContent()
        }

        /**
         * This is the Off-state dialog title, which pairs with
         * resolveLocationToggleDialogContentOff.
         */
        private fun resolveLocationToggleDialogTitleOff(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleDialogTitleOff()
            } else {
                KFPermissionConstants.locToggleTipsDialogTitleForOff
            }
        }

        private fun resolveCameraWindowTitle(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getCameraWindowTitle()
            } else {
                KFPermissionConstants.cameraPermissionTipsWindowTitle
            }
        }

        /**
         * Foreground-location card content switches with the mode, as its title does.
         */
        private fun resolveLocationForegroundCardContent(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationForegroundCardContent()
            } else {
                KFPermissionConstants.locForegroundPermissionTipsCardContent
            }
        }

        /**
         * This is the last toggle resolver, for the NetOnly card title.
         */
        private fun resolveLocationToggleCardTitleNetOnly(): String {
            return if (useHhPermissionTips()) {
                HHPermissionConstants.getLocationToggleCardTitleNetOnly()
            } else {
                KFPermissionConstants.locToggleTipsCardTitleForModeNetOnly
            }
        }

        /**
         * The public getters follow. Each one only forwards to its resolve function, with no
         * caching or fallback. So every call re-reads the location config, and any exception from
         * BusinessApi reaches the caller.
         */
        @JvmStatic
        fun getSdcardWindowContent(): String {
            // The getters are listed in a different order from the resolvers, but each getter maps
            // to exactly one resolver with the same suffix.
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
            // This content switches with the mode, while getLocationBackgroundDialogTitle below
            // always returns HH text, so a KF-mode dialog mixes the two sets.
            return resolveLocationBackgroundDialogContent()
        }

        @JvmStatic
        fun getExtraTipsTitle(): String {
            // This returns HH text in both modes.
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
            // This returns HH text in both modes.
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
            // This returns HH text in both modes.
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
            // This returns HH text in both modes.
            return resolveBluetoothWindowTitle()
        }

        @JvmStatic
        fun getLocationToggleCardTitleGpsOnly(): String {
            return resolveLocationToggleCardTitleGpsOnly()
        }

        @JvmStatic
        fun getCalendarWindowTitle(): String {
            // The result is the HH calendar window title whichever branch the resolver takes.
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

        @JvmStatic
        fun getResponseCamera(): String {
            // This returns HH text in both modes.
            return resolveResponseCamera()
        }

        @JvmStatic
        fun getExtraTipsContent(): String {
            // This returns HH text in both modes.
            return resolveExtraTipsContent()
        }

        @JvmStatic
        fun getMicDialogContent(): String {
            // This returns the trip-check mic dialog content from whichever set the mode selects.
            return resolveMicDialogContent()
        }

        @JvmStatic
        fun getLocationForegroundCardContent(): String {
            // Foreground card content follows the mode, like getLocationForegroundCardTitle.
            return resolveLocationForegroundCardContent()
        }
    }
}
