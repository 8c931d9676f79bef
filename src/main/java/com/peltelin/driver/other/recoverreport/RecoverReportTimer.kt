/*
 * Periodically rewrites the stored last kill timestamp with the current time in seconds. As a
 * result, the value left behind when the process ends lags its end by roughly one interval.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.tools.utils.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

object RecoverReportTimer {
    private val _initFlag = AtomicBoolean(false)
    private val mRunnable = Runnable {
        // 更新时间戳
        val lastTime = System.currentTimeMillis()/1000
        RecoverReportStorage.setLastKillTimestamp(lastTime)
        LogHelper2.getLogger().i("RecoverReportManager -> ", "更新本地时间戳（轮询）：lastTime = $lastTime")
    }

    fun startTimer() {
        if (_initFlag.get()) {
            LogHelper2.getLogger().i("RecoverReportManager -> ", "already init")
            return
        }
        // The flag is never reset, so the runnable is scheduled at most once per process.
        _initFlag.set(true)
        LogHelper2.getLogger().i("RecoverReportManager -> ", "startTimer")
        // 定时刷新时间戳
        val intervalSeconds = RecoverReportConfig.getIntervalSeconds().coerceAtLeast(15)
        Schedulers.schedule(mRunnable, 0L, intervalSeconds * 1000L)
    }


}
