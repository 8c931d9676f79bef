/*
 * Reads remote Apollo toggles that gate three performance hooks, each also filtered by device
 * model. Every check returns false when its toggle is not allowed. The IO thread count switch
 * treats its white_models parameter as an allow list, while the other two treat black_models as a
 * deny list. An empty parameter enables the hook on any model. Lists are comma separated, and
 * entries are trimmed and blank ones skipped before exact comparison with DeviceUtils.getModel().
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.Apollo
import device.DeviceUtils

class HookSwitches {
    companion object {
        const val HOOK_IO_THREAD_COUNT = "hook_io_thread_count"
        const val HOOK_IO_THREAD_COUNT_CHECK = "hook_io_thread_count_check"
        const val THREAD_SUSPEND_ABORT_HOOK = "thread_suspend_abort_hook"
        const val BLACK_MODELS = "black_models"
        const val WHITE_MODELS = "white_models"

        /**
         * 判断是否开启IO线程数检测
         */
        @JvmStatic
        fun isHookIoThreadCountEnabled(): Boolean {
            val toggle = Apollo.getToggle(HOOK_IO_THREAD_COUNT, false)
            if (!toggle.allow()) {
                return false
            }
            // Example: "A1, ,B2" enables only devices whose model is exactly A1 or B2, so a model
            // named B2X does not match.
            val property = toggle.experiment.getParam(WHITE_MODELS, "")
            if (TextUtils.isEmpty(property)) {
                return true
            }
            val model = DeviceUtils.getModel()
            val models = property.split(",")
            for (temp in models) {
                val pureModel = temp.trim()
                if (TextUtils.isEmpty(pureModel)) {
                    continue
                } else if (TextUtils.equals(pureModel, model)) {
                    return true
                }
            }
            // A non-empty allow list with no matching entry disables the hook.
            return false
        }

        /**
         * 判断是否开启IO线程数检查
         */
        @JvmStatic
        fun isHookIoThreadCountCheckEnabled(): Boolean {
            val toggle = Apollo.getToggle(HOOK_IO_THREAD_COUNT_CHECK, false)
            if (!toggle.allow()) {
                return false
            }
            // Here the list excludes models: a match returns false, and every other model stays
            // enabled.
            val property = toggle.experiment.getParam(BLACK_MODELS, "")
            if (TextUtils.isEmpty(property)) {
                return true
            }
            val model = DeviceUtils.getModel()
            val models = property.split(",")
            for (temp in models) {
                val pureModel = temp.trim()
                if (TextUtils.isEmpty(pureModel)) {
                    continue
                } else if (TextUtils.equals(pureModel, model)) {
                    return false
                }
            }
            return true
        }

        /**
         * 判断是否开启ThreadSuspend.abort的hook
         */
        @JvmStatic
        fun isThreadSuspendAbortHookEnabled(): Boolean {
            val toggle = Apollo.getToggle(THREAD_SUSPEND_ABORT_HOOK, false)
            if (!toggle.allow()) {
                return false
            }
            // Same deny-list logic as the check switch, but read from this toggle's own experiment
            // parameters.
            val property = toggle.experiment.getParam(BLACK_MODELS, "")
            if (TextUtils.isEmpty(property)) {
                return true
            }
            val model = DeviceUtils.getModel()
            val models = property.split(",")
            for (temp in models) {
                val pureModel = temp.trim()
                if (TextUtils.isEmpty(pureModel)) {
                    continue
                } else if (TextUtils.equals(pureModel, model)) {
                    return false
                }
            }
            return true
        }
    }
}
