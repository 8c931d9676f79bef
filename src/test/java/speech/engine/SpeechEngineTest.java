/*
 * Tests the speech synthesis layer. EngineProxy, a singleton, creates an engine instance from a
 * model file, writes the instance handle into a one-element array, accepts parameters, and
 * synthesizes text by passing PCM to a listener in chunks until the instance is released. Further
 * checks cover error codes for a missing model and an unknown handle, the SpeakerModelStatus code
 * mapping, EmbeddedEngine's bad-case filter driven by a toggle cache, and TtsLogProxy forwarding
 * log lines to a registered proxy.
 */
package speech.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.speechsynthesizer.publicutility.TtsLogImpl;
import com.didi.speechsynthesizer.publicutility.TtsLogProxy;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The TTS engine facade through EngineProxy down to the native engine. */
@RunWith(RobolectricTestRunner.class)
public class SpeechEngineTest {

    @Test
    public void proxySynthesizesThroughEmbeddedEngine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File model = new File(app.getFilesDir(), "tts.model");
        // initEngine refuses a path with no file, as the next test shows, so a real file is
        // written here; its three bytes have no meaning to the test.
        try (FileOutputStream out = new FileOutputStream(model)) {
            out.write(new byte[]{1, 2, 3});
        }
        EngineProxy engine = EngineProxy.getInstance();
        // Out-parameter: initEngine stores the new instance handle in element 0, and later calls
        // take that handle.
        long[] instance = new long[1];
        assertEquals(0, engine.initEngine(model.getPath(), "navi", null, instance, null));
        assertEquals(0, engine.setParam(instance[0], TtsConstants.TTS_PARAM_VOLUME, 50));
        List<Integer> sizes = new ArrayList<>();
        engine.setListener((data, size) -> {
            sizes.add(size);
            return 0;
        });
        // two gbk bytes per Chinese character, 640 bytes of PCM per input byte
        assertEquals(0, engine.synthesize(instance[0], "\u4f60\u597d", 7));
        // Sums every chunk the listener received: per the comment above, the two characters become
        // 4 bytes, and 4 × 640 = 2560 bytes of PCM are expected in total.
        int total = 0;
        for (int s : sizes) total += s;
        assertEquals(4 * 640, total);
        assertEquals(0, engine.uninitEngine(instance[0]));
        // After uninitEngine the same handle is no longer known, so synthesize answers with the
        // uninit error instead of producing audio.
        assertEquals(TtsConstants.ErrorCodes.TTS_ERR_UNINIT, engine.synthesize(instance[0], "a", 7));
    }

    @Test
    public void missingModelAndUnknownStatusAreRejected() throws Exception {
        EngineProxy engine = EngineProxy.getInstance();
        long[] instance = new long[1];
        assertEquals(TtsConstants.ErrorCodes.TTS_ERR_PARMAM,
                engine.initEngine("/no/such/model", "navi", null, instance, null));
        // Handle 99 was never created, so setParam reports it as uninitialized.
        assertEquals(TtsConstants.ErrorCodes.TTS_ERR_UNINIT, engine.setParam(99, 1, 1));
        assertEquals(com.didi.speechsynthesizer.SpeakerModelStatus.MODEL_STATUS_DOWNLOADING,
                com.didi.speechsynthesizer.SpeakerModelStatus.fromCode(3));
        // Code 9 maps to no status and must throw IllegalArgumentException; if it returns, the
        // AssertionError thrown next is not caught by that handler and fails the test.
        try {
            com.didi.speechsynthesizer.SpeakerModelStatus.fromCode(9);
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void badCaseFilterAppliesOnlyWhenToggleAllows() throws Exception {
        String key = "Android_tts_badcase_171115_share_toggle";
        // With the toggle absent or off, text passes through unchanged.
        assertEquals("abc", EmbeddedEngine.applyBadCaseFilter("abc"));
        // The bad-case list is separated by semicolons; the expected "ax" shows that "b=x"
        // replaces b with x and a bare "c" removes c.
        Apollo.loadCache(new org.json.JSONObject().put(key, new org.json.JSONObject().put("allow", true)
                .put("params", new org.json.JSONObject().put("mandarinBadCaseList", "b=x;c"))));
        try {
            assertEquals("ax", EmbeddedEngine.applyBadCaseFilter("abc"));
        } finally {
            // The toggle is switched off again in finally, so later tests see unfiltered text even
            // if the assertion fails.
            Apollo.loadCache(new org.json.JSONObject().put(key, new org.json.JSONObject().put("allow", false)));
        }
    }

    @Test
    public void ttsLogGoesToRegisteredProxy() {
        List<String> lines = new ArrayList<>();
        TtsLogProxy.getInstance().registerLogProxy((tag, msg) -> lines.add(tag + ":" + msg));
        new TtsLogImpl().logMsg("tts", "ready");
        // Registering null removes the proxy, so the second line is dropped and only "tts:ready"
        // is recorded.
        TtsLogProxy.getInstance().registerLogProxy(null);
        new TtsLogImpl().logMsg("tts", "dropped");
        assertEquals(Collections.singletonList("tts:ready"), lines);
    }
}
