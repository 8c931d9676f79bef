/*
 * Checks the process-wide DelegatingLogger. Once initialized with an application context, it
 * writes through to Android logging, seen here via ShadowLog. A config without a context is
 * rejected with a NullPointerException carrying a fixed message.
 */
package com.didi.sdk.foundation.logger

import android.util.Log
import com.didi.sdk.business.api.LogConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DelegatingLoggerTest {

    @Test
    fun globalLoggerWritesThroughDefaultLogger() {
        val logger = DelegatingLogger.getInstance()
        logger.initialize(LogConfig.Builder().application(RuntimeEnvironment.getApplication()).build())
        // The tagged warning keeps tag Net at WARN level, and the cause's message boom appears in
        // the logged text.
        logger.warnTaggedCause("Net", "timeout", IllegalStateException("boom"))
        // The untagged error is logged under DEFAULT_LOG_TAG at ERROR level.
        logger.errorMessage5("lost")
        val net = ShadowLog.getLogsForTag("Net").single()
        assertEquals(Log.WARN, net.type)
        assertTrue(net.msg.contains("boom"))
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag(DEFAULT_LOG_TAG).single().type)
    }

    @Test
    fun initializeRejectsConfigWithoutContext() {
        // runCatching captures the thrown exception so its type and message can be checked.
        val error = runCatching { DelegatingLogger.getInstance().initialize(LogConfig.Builder().build()) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertEquals("The context of logger shouldn't be null.", error!!.message)
    }
}
