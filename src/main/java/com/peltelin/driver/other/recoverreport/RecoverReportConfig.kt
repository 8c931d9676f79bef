package com.peltelin.driver.other.recoverreport

import com.didichuxing.apollo.sdk.Apollo

/**
 * Remote settings of the kill-recovery report: the switch and the timestamp refresh interval.
 */
object RecoverReportConfig {

    private const val TOGGLE = "hhdriver_recover_report"

    fun isEnabled(): Boolean = Apollo.getToggle(TOGGLE).allow()

    fun getIntervalSeconds(): Int =
        Apollo.getToggle(TOGGLE).experiment?.getParam("interval_seconds", 30) ?: 30
}
