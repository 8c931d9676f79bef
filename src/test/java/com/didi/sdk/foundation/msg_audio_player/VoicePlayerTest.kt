/*
 * Exercises VoicePlayer against a local HttpServer on a free loopback port, which fails the first
 * download with 500 and then serves three bytes. Events from the VoiceListener and the play
 * listener go into one ordered list. awaitEvents sleeps and idles the main looper until a count is
 * reached or five seconds pass, since downloads report back through the looper. The second case
 * covers an empty URL and raw voice data played through SpiDepsApi with a TtsPlayer listener.
 */
package com.didi.sdk.foundation.msg_audio_player

import android.os.Looper
import com.didi.sdk.business.api.TtsPlayer
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class VoicePlayerTest {
    private val voice = byteArrayOf(7, 7, 7)
    /**
     * Number of requests still to fail. The handler decrements it, so with 1 only the first
     * request gets 500.
     */
    private var failures = 1
    /**
     * Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v.amr") {
            // A length of -1 sends the 500 with no body.
            if (failures-- > 0) it.sendResponseHeaders(500, -1)
            else { it.sendResponseHeaders(200, voice.size.toLong()); it.responseBody.use { out -> out.write(voice) } }
            // Closing the exchange ends the response in both branches.
            it.close()
        }
        start()
    }

    /**
     * Stops at once with no delay, so the port is freed after each test.
     */
    @After
    fun stop() = server.stop(0)

    private val events = mutableListOf<String>()
    private val listener = object : VoiceListener {
        override fun onCachedVoice(url: String?, msgId: String?, filePath: String?, priority: Int, extInfo: String?) {
            events += "cached"
            // The cached file must hold exactly the three served bytes.
            assertArrayEquals(voice, File(filePath!!).readBytes())
        }
        override fun onVoiceData(url: String?, msgId: String?, data: ByteArray?, priority: Int, extInfo: String?) {
            events += "data:$msgId:${data?.size}"
        }
    }

    private fun awaitEvents(count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (events.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun playVoiceRetriesAfterAFailedDownloadThenPlaysFromCache() {
        val url = "http://127.0.0.1:${server.address.port}/v.amr"
        val player = VoicePlayer(listener)
        player.setPlayVoiceListener(object : PlayVoiceListener {
            override fun onPlayVoice(url: String?, msgId: String?, filePath: String?, priority: Int, extInfo: String?) = false
            override fun onPlayVoice(url: String?, msgId: String?, data: ByteArray?, priority: Int, extInfo: String?) = false
            override fun onError() { events += "error" }
        })
        // First call: the download gets 500 and error is reported.
        player.playVoice("m1", url)
        awaitEvents(1)
        // Second call with the same message id downloads the three bytes and reports them as data.
        player.playVoice("m1", url)
        awaitEvents(2)
        // Third call is checked with no wait, so the cached event arrives before playVoice returns
        // and needs no download.
        player.playVoice("m1", url)
        // In order: one failure, one 3-byte download for m1, then one cache hit.
        assertEquals(listOf("error", "data:m1:3", "cached"), events)
    }

    @Test
    fun emptyUrlReportsErrorAndVoiceDataPlaysThroughTts() {
        var errors = 0
        val player = VoicePlayer(listener)
        player.setPlayVoiceListener(object : PlayVoiceListener {
            override fun onPlayVoice(url: String?, msgId: String?, filePath: String?, priority: Int, extInfo: String?) = false
            override fun onPlayVoice(url: String?, msgId: String?, data: ByteArray?, priority: Int, extInfo: String?) = false
            override fun onError() { errors++ }
        })
        // An empty URL reports one error at once, with no download.
        player.playVoice(voiceUrl = "")
        assertEquals(1, errors)

        val done = mutableListOf<Int>()
        // Priority 3, message id m2. A positive task id comes back, and onDone has already
        // received that same id when the call returns.
        val taskId = SpiDepsApi.playVoice(voice, 3, object : TtsPlayer.Listener {
            override fun onStart(id: Int) {}
            override fun onDone(id: Int) { done += id }
            override fun onError(id: Int) {}
        }, "m2", null)
        assertTrue(taskId > 0)
        assertEquals(listOf(taskId), done)
    }
}
