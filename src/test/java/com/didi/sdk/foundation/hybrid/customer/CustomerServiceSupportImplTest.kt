/*
 * Checks how the customer-service voice sender handles a trip recording running in
 * AudioRecordService. Sending a voice message stops the recorder, the upload result reaches the
 * page or the listener, and recording starts again later. The first test goes through a hybrid
 * web-view fragment and reads the JavaScript callback it evaluates. The second uses a plain
 * listener and drives the recorder's start, stop, pause and resume callbacks by hand.
 */
package com.didi.sdk.foundation.hybrid.customer

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.hybrid.view.HybridWebViewFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerServiceSupportImplTest {

    /**
     * The recorder service is a shared instance, so its recording flag is reset after each test.
     */
    @After
    fun recorderOff() = AudioRecordService.getInstance().setRecording(false)

    @Test
    fun voiceSentWhileTripRecordingWaitsForRecorderThenReachesPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HybridWebViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The recording permission is granted before the service starts.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        AudioRecordService.getInstance().setRecording(true)
        val service = CustomerServiceSupportImpl(WebViewCallbackSender(fragment), activity)
        service.onStart()
        service.onVoiceSend(JSONObject().put("duration", 4))
        // The hand-over happens through posted main-thread work, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AudioRecordService.getInstance().isRecording)
        val js = shadowOf(fragment.webView).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:window.didi.bridge._callback("))
        // Stripping the bridge prefix and the closing ");" leaves a JSON object whose handlerName
        // names the callback.
        assertEquals("voiceUploadFinish", JSONObject(js.removePrefix("javascript:window.didi.bridge._callback(").removeSuffix(");")).getString("handlerName"))
        // Pausing the service turns the trip recording back on.
        service.onPause()
        assertTrue(AudioRecordService.getInstance().isRecording)
    }

    @Test
    fun heldVoiceGoesOutOnceAndAResumedRecordingHoldsTheNext() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val uploads = mutableListOf<Int>()
        val service = CustomerServiceSupportImpl(object : CustomerService.Listener {
            override fun onVoiceLocalFinish(duration: JSONObject) {}
            override fun onVoiceUploadFinish(data: JSONObject) { uploads.add(data.getInt("duration")) }
            override fun onError(status: String) {}
        }, activity)
        service.onStart()
        AudioRecordService.getInstance().setRecording(true)
        // With the recorder reported as started, the 4-second send is held until the stop callback
        // below releases it.
        service.audioRecordListener.onAudioRecordStart()
        service.onVoiceSend(JSONObject().put("duration", 4))
        service.audioRecordListener.onAudioRecordStop()
        // The held voice is uploaded exactly once, at stop.
        assertEquals(listOf(4), uploads)

        // The recorder pauses and goes on: a send while it runs again waits for it.
        AudioRecordService.getInstance().setRecording(true)
        service.audioRecordListener.onAudioRecordPause()
        service.audioRecordListener.onAudioRecordResume()
        // After pause and resume the recorder counts as running again, so this send stops it and
        // is uploaded too.
        service.onVoiceSend(JSONObject().put("duration", 2))
        assertFalse(AudioRecordService.getInstance().isRecording)
        assertEquals(listOf(4, 2), uploads)
    }
}
