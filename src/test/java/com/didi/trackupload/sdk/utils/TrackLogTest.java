/*
 * Initializes TrackLog with a file in the app's files directory and logs at warn, error and debug
 * level, then reads the file back. The warn line must appear as "tag: message", the error line
 * must carry the exception's class and message, and the debug text must be absent. setSink is then
 * expected to leave getSink null, and printInfo must run without reaching the throwing sink.
 */
package com.didi.trackupload.sdk.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Track log lines go to the log file; the debug sink stays off in a release build. */
@RunWith(RobolectricTestRunner.class)
public class TrackLogTest {

    @Test
    public void linesReachLogFileAndSinkStaysOffInRelease() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "track.log");
        TrackLog.initLogFile(file);
        TrackLog.logWarn("upload", "slow network");
        TrackLog.logError("upload", "failed", new IllegalStateException("boom"));
        TrackLog.logDebug("upload", "debug only");
        String text = new String(Files.readAllBytes(file.toPath()));
        assertTrue(text.contains("upload: slow network"));
        assertTrue(text.contains("IllegalStateException: boom"));
        assertFalse(text.contains("debug only"));

        TrackLog.setSink(line -> { throw new AssertionError(); });
        assertNull(TrackLog.getSink());
        TrackLog.printInfo("upload", "no sink", true);
        // Detaches the file again once the checks are done.
        TrackLog.initLogFile(null);
    }
}
