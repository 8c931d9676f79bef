/*
 * Reports this app's memory use to the analytics tracker on a repeating countdown, but only while
 * a remote toggle allows it and the configured interval is positive. startTimer first cancels any
 * earlier timer, so at most one is held. When the countdown finishes it reports and then restarts
 * itself, and the cycle repeats until cancelTimer is called. The interval is read once, on first
 * use, and kept for the life of the process.
 */
package com.peltelin.driver.util

import android.app.Activity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.api.ToggleServiceProvider
import com.peltelin.driver.util.CountDownTimer

object MemoryDetectManager {

    @JvmStatic
    private var mTimer: CountDownTimer? = null

    private val mApolloToggle by lazy {
        ToggleServiceProvider.getInstance().get("hhdriver_memory_detect_toggle")
    }

    /**
     * The value is in seconds and defaults to 60.
     */
    private val mIntervalTime by lazy {
        mApolloToggle.experiment.getParam("polling_interval_time", 60)
    }

    @JvmStatic
    fun startTimer() {
        cancelTimer()
        //开关关闭 || 轮询间隔无效时不启动检测
        if (!mApolloToggle.isAllow || mIntervalTime <= 0) {
            return
        }
        // The interval in seconds is turned into milliseconds, so 60 gives a 60000 ms countdown.
        // The one-second ticks do nothing.
        mTimer = object : CountDownTimer(mIntervalTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                reportMemoryState()
                // Restarting the same timer from onFinish is what makes the report repeat.
                start()
            }
        }
        mTimer?.start()
    }

    @JvmStatic
    fun cancelTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    private fun reportMemoryState() {
        val map = HashMap<String, Any?>()
        val consume = AppSupportUtils.getTotalPssMemory()
        val avail = AppSupportUtils.getAvailableMemory()
        val total = AppSupportUtils.getTotalMemory()
        // The PSS figure is divided by 1024 once, while the available and total figures are
        // divided by 1024 twice.
        map["consume_mem"] = consume / 1024.0
        map["avail_mem"] = avail / (1024.0 * 1024.0)
        map["total_mem"] = total / (1024.0 * 1024.0)
        val activity: Activity? = BusinessApi.getInstance().getCurrentActivity()
        // This is null when there is no current activity.
        map["current_page_name"] = activity?.javaClass?.canonicalName
        BusinessTracker.getInstance().trackEvent("tech_hh_app_memory_state_bt", map)
    }
}
