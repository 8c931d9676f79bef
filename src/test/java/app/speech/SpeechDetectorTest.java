/*
 * Drives SpeechDetector with string commands, each carrying a session id and a PCM chunk. It
 * checks which events reach the listener once queued main-looper work has run. A second case swaps
 * in an Engine that throws, and checks that the failure is logged under the Omega tag and not
 * thrown out of send.
 */
package app.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Voice detection: commands to the engine, results to the listener on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class SpeechDetectorTest {

    /**
     * Builds 16-bit little-endian PCM whose samples alternate between +amplitude and -amplitude.
     * For 5000 and 160 samples that gives 320 bytes, each sample low byte first, with negative
     * values in two's complement.
     */
    private static byte[] pcm(int amplitude, int samples) {
        byte[] data = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            int v = i % 2 == 0 ? amplitude : -amplitude;
            data[2 * i] = (byte) v;
            data[2 * i + 1] = (byte) (v >> 8);
        }
        return data;
    }

    @Test
    public void speechIsReportedOnceItStarts() {
        SpeechDetector detector = new SpeechDetector();
        List<String> events = new ArrayList<>();
        detector.addListener((type, sessionId, data, offset, length) -> events.add(type + ":" + sessionId));

        // This loud chunk arrives before detect.start, and the expected event list shows that it
        // produces no event.
        detector.send("detect.data", "s1", pcm(5000, 160), 0, 320);
        detector.send("detect.start", "s1", null, 0, 0);
        // A near-silent chunk of amplitude 10 is followed by two loud ones. The single
        // detect.result for s1 is expected from this run, and the loud chunk after detect.stop
        // adds nothing.
        detector.send("detect.data", "s1", pcm(10, 160), 0, 320);
        detector.send("detect.data", "s1", pcm(5000, 160), 0, 320);
        detector.send("detect.data", "s1", pcm(6000, 160), 0, 320);
        detector.send("detect.stop", "s1", null, 0, 0);
        detector.send("detect.data", "s1", pcm(5000, 160), 0, 320);
        // Listener callbacks are posted to the main looper, so the list stays empty until the
        // looper is idled.
        ShadowLooper.idleMainLooper();

        // detect.ready carries an empty session id, hence the bare trailing colon.
        assertEquals(List.of("detect.ready:", "detect.result:s1"), events);

        // an event still queued when the listener goes is dropped
        detector.send("vad.started", "", null, 0, 0);
        // Passing null still detaches the listener added above, as the unchanged size of 2 shows.
        detector.removeListener(null);
        ShadowLooper.idleMainLooper();
        assertEquals(2, events.size());
    }

    @Test
    public void failedSendIsReported() {
        SpeechDetector detector = new SpeechDetector();
        // vadEngine is a field the test can reach, so the engine is replaced directly. send has to
        // catch the exception itself, or this test would fail on it.
        detector.vadEngine = new Engine() {
            @Override
            public void sendEvent(String type, String sessionId, byte[] data, int offset, int length) {
                throw new IllegalStateException("engine down");
            }
        };
        detector.send("detect.start", "s2", null, 0, 0);

        // The logged error must carry the exception's message, not just the event name.
        assertTrue(ShadowLog.getLogsForTag("Omega").stream()
                .anyMatch(item -> item.msg.startsWith("speech_detect_error") && item.msg.contains("engine down")));
    }
}
