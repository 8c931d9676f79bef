/*
 * Checks that failures are reported to the tracking log instead of being thrown. An audio-kit
 * error writes its event id, and a block run through runSafely that throws sets the DNS
 * thread-error flag and logs the message, while a later block still runs. It also checks that the
 * RTT settings clamp values set below their floors.
 */
package com.didiglobal

import com.didiglobal.audiokit.util.AudioKitTrack
import com.didiglobal.lolly.HttpDnsManager
import com.didiglobal.lolly.runSafely
import com.didiglobal.teemo.InvokeRunnable
import com.didiglobal.teemo.NetworkRttConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Error reporting of the audio kit and the DNS worker, and the weak-network settings' floors. */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {

    /**
     * Matches by prefix because each log message starts with the event id, followed by its
     * parameters.
     */
    private fun logged(id: String) = ShadowLog.getLogsForTag("Omega").any { it.msg.startsWith(id) }

    @Test
    fun failuresAreReportedWithoutEscaping() {
        AudioKitTrack.track("record", "no mic")
        assertTrue(logged("tech_audio_kit_other_error"))

        val done = CountDownLatch(1)
        runSafely { throw IllegalStateException("dns down") }
        // The latch proves the second block still runs after the first one threw. The await allows
        // up to 5 s, because the block may run off the test thread.
        runSafely { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(HttpDnsManager.threadError)
        assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.contains("thread_error=dns down") })
    }

    @Test
    fun rttSettingsNeverReadBelowTheirFloor() {
        val config = NetworkRttConfig()
        assertEquals(500, config.httpRttThreshold)
        // The default is 500. Setting 20 reads back as 100 and setting 1 reads back as 5, so each
        // setting is raised to its floor rather than rejected.
        config.httpRttThreshold = 20
        config.updateRttCount = 1
        assertEquals(100, config.httpRttThreshold)
        assertEquals(5, config.updateRttCount)
        assertEquals(1.0, config.transRTTCoefficient, 0.0)
        var ran = false
        // The lambda is wrapped as a Runnable, and run() calls it right away on the calling
        // thread.
        InvokeRunnable { ran = true }.run()
        assertTrue(ran)
    }
}
