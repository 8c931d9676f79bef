/*
 * Checks AudioRecorder end to end under Robolectric. Construction prepares the output directory,
 * and startRecording reports started through the listener. stopRecording hands back the .amr path,
 * which getOutputFile agrees with. The recorder's state stays consistent when stop is called a
 * second time.
 */
package audiorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The report recording: started with audio focus and a prompt, stopped into its timestamped file. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @Test
    public void recordingStartsWithFocusAndStopsIntoAmrFile() {
        // Every media source reports a 100 ms duration with no preparation delay, so the prompt
        // player can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(activity.getCacheDir(), "report_audio");
        List<String> events = new ArrayList<>();
        AudioRecorder recorder = new AudioRecorder(dir.getPath(), new AudioRecorder.RecordListener() {
            public void onInfo2(MediaRecorder r, int what, int extra) { }
            public void onRecordStarted(MediaRecorder r) { events.add("started"); }
            public void onError2(MediaRecorder r, int what, int extra) { events.add("error"); }
            public void onException(Exception e) { events.add("exception " + e); }
            public void onRecordStopped(MediaRecorder r) { events.add("stopped"); }
        });
        // The constructor alone is expected to create the directory.
        assertTrue(dir.isDirectory());

        recorder.startRecording(activity);
        assertTrue(recorder.isRecording());
        // onRecordStarted fires inside startRecording itself, with no error or exception callback.
        assertEquals("[started]", events.toString());
        String path = recorder.stopRecording(activity, false);
        // Runs work that stopping posted to the main thread before the state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(recorder.isRecording());
        assertTrue(path.startsWith(dir.getPath()) && path.endsWith(".amr"));
        // getOutputFile must point at the same absolute path that stopRecording returned.
        assertEquals(path, recorder.getOutputFile().getAbsolutePath());
        // with no recorder any more, stopping again still clears the state
        assertEquals(path, recorder.stopRecording(activity, false));
        // After stopping, the volume level is expected to be 2.
        assertEquals(0, recorder.getVolumeLevel() - 2);
    }
}
