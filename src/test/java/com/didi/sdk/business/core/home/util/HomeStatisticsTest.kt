/*
 * Tests that message-item clicks are logged as hh_msg_item_ck events: the simple form adds page
 * and content, and the full form leaves null arguments out.
 */
package com.didi.sdk.business.core.home.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeStatisticsTest {

    private fun omega() = ShadowLog.getLogsForTag("Omega").map { it.msg }

    @Test
    fun messageClickIsTrackedWithoutMissingFields() {
        HomeStatistics.trackMsgItemClickSimple("home", "msg-42")
        HomeStatistics.trackMsgItemClick(null, null, "2")
        // Destructuring takes the first two logged lines in order: the simple call, then the full
        // call.
        val (first, second) = omega()
        assertTrue(first.startsWith("hh_msg_item_ck {") && "page=home" in first && "statistics_content=msg-42" in first)
        // Only position appears, because the two null arguments add no keys.
        assertEquals("hh_msg_item_ck {position=2}", second)
    }
}
