/*
 * Tests how AIAssistantTtsController passes streamed reply text to the shared TtsManager and
 * reports playback through its callback, which appends to playing. Pieces with the same stream id
 * go out as one TTS stream that stays busy until finishStreamTts or reset is called, and the
 * callback reports true and then false. The main looper is idled before each check so posted work
 * has run.
 */
package com.didi.sdk.business.core.ai_assistant.tts

import android.os.Looper
import com.didi.sdk.business.api.TtsCallbacks
import com.didi.sdk.business.api.TtsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AIAssistantTtsControllerTest {
    /**
     * Each controller's callback appends here; distinct() collapses repeats so only the order of
     * states is checked.
     */
    private val playing = mutableListOf<Boolean>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun streamedReplyIsSpokenInOneStreamUntilFinished() {
        val controller = AIAssistantTtsController { playing += it }
        controller.handleStreamText("Turn left ", "s1")
        controller.handleStreamText("in 200 m", "s1")
        idle()
        // Still busy after both pieces: the stream stays open for more text.
        assertTrue(TtsManager.getInstance().isBusy)
        controller.finishStreamTts()
        idle()
        assertFalse(TtsManager.getInstance().isBusy)
        assertEquals(listOf(true, false), playing.distinct())
        // The last TtsManager log line ends with both pieces joined, showing they were spoken in
        // one stream.
        assertTrue(ShadowLog.getLogsForTag("TtsManager").last().msg.endsWith("Turn left in 200 m"))
    }

    @Test
    fun resetWhilePlayingReportsStopped() {
        val controller = AIAssistantTtsController { playing += it }
        controller.handleStreamText("Turn left", "s4")
        idle()
        // reset while speaking still reports stopped, which gives false after true.
        controller.reset()
        idle()
        assertEquals(listOf(true, false), playing.distinct())
    }

    @Test
    fun busySpeakerOrSwitchOffKeepsTheReplySilent() {
        // Another stream holds the speaker, so the controller's s2 text is not played.
        val other = TtsManager.getInstance().startStreamTts("other", false, "", "", object : TtsCallbacks.StreamListener {
            override fun onTtsPlayStart(taskId: Int) {}
            override fun onTtsPlayInterrupt(taskId: Int) {}
            override fun onTtsPlayComplete(taskId: Int) {}
            override fun onTtsPlayError(taskId: Int) {}
        })
        val controller = AIAssistantTtsController { playing += it }
        controller.handleStreamText("hello", "s2")
        controller.handleStreamText("again", "s2")
        // Ending the other stream leaves the manager idle; the held-back text is not played
        // afterwards.
        TtsManager.getInstance().endStreamTts(other)
        idle()
        assertFalse(TtsManager.getInstance().isBusy)

        // A controller created later reads the switch as off, so the setting outlives the
        // controller that changed it.
        controller.updateEnabled(false)
        val later = AIAssistantTtsController { playing += it }
        assertFalse(later.isEnabled())
        later.handleStreamText("quiet", "s3")
        assertFalse(TtsManager.getInstance().isBusy)
        // playing never held true in this test.
        assertFalse(playing.contains(true))
    }
}
