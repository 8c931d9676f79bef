/*
 * Tests how the AI assistant picks its voice input source and two helpers used by its message
 * list. The factory gives the SDK source while the shared AudioRecordService is not recording;
 * while it is recording, the factory gives the local recorder, but only if RECORD_AUDIO is
 * granted. tearDown clears the recording flag because the service is a singleton shared across
 * tests.
 */
package com.didi.sdk.business.core.ai_assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.didi.sdk.business.core.ai_assistant.model.AiElement;
import com.didi.sdk.business.core.ai_assistant.model.AiMessage;
import com.didi.sdk.business.core.ai_assistant.record.AIAssistantAudioSourceFactory;
import com.didi.sdk.business.core.ai_assistant.record.AudioSourceProvider;
import com.didi.sdk.business.core.ai_assistant.view.AIAssistantMessageAdapterKt;
import com.didi.sdk.business.core.ai_assistant.view.AIAssistantMessageRenderPayloadKt;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AIAssistantVoiceTest {

    @After
    public void tearDown() {
        // Without this, a busy flag set in one test would carry over into the next.
        AudioRecordService.getInstance().setRecording(false);
    }

    @Test
    public void voiceSourceFallsBackFromTripRecorderToLocalRecorder() {
        Application app = RuntimeEnvironment.getApplication();
        AIAssistantAudioSourceFactory factory = new AIAssistantAudioSourceFactory();
        // Nothing is recording yet, so the trip recorder's SDK source is used.
        assertEquals(AudioSourceProvider.Source.SDK, factory.createDataSource().getSource());

        // the trip recorder is busy: the local recorder serves only with the mic permission
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecordService.getInstance().setRecording(true);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertFalse(factory.isAvailable());
        // With no usable source the factory returns null.
        assertNull(factory.createDataSource());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(factory.isAvailable());
        assertEquals(AudioSourceProvider.Source.LOCAL, factory.createDataSource().getSource());
    }

    @Test
    public void messageKeysAndRenderPayloads() {
        // messageKey uses the first id as "local:"; a blank first id falls back to the second as
        // "box:"; with neither it uses the position, here 3.
        assertEquals("local:l1", AIAssistantMessageAdapterKt.messageKey(new AiMessage("l1", "b1", null), 3));
        assertEquals("box:b1", AIAssistantMessageAdapterKt.messageKey(new AiMessage(" ", "b1", null), 3));
        assertEquals("fallback:3", AIAssistantMessageAdapterKt.messageKey(new AiMessage(), 3));

        // A text element with a non-blank block id gives a payload whose content is the element's
        // text.
        assertEquals("你好", AIAssistantMessageRenderPayloadKt.buildRenderPayload(new AiElement("text", "你好"), "blk").getContent());
        // An image element gives null, and so does a blank block id on the next line.
        assertNull(AIAssistantMessageRenderPayloadKt.buildRenderPayload(new AiElement("image", "u"), "blk"));
        assertNull(AIAssistantMessageRenderPayloadKt.buildRenderPayload(new AiElement("text", "你好"), " "));
    }
}
