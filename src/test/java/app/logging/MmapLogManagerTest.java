/*
 * Exercises the logging pipeline under Robolectric. MmapLogManager queues log actions and writes
 * them to files in its cache directory. RollingLogAction moves to the next indexed file once the
 * current one is full. SafeFileOutputStream drops writes after a failure. Tests set
 * MmapLogManager.instance or the singleton's context before other calls, because the classes under
 * test read that shared state.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The log pipeline: queued actions written to rolling files, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class MmapLogManagerTest {

    /**
     * Joins the text of every file in the directory, read as UTF-8, in listFiles order. A missing
     * or unreadable directory makes listFiles return null, which yields an empty string.
     */
    private static String readLogs(File dir) throws Exception {
        StringBuilder sb = new StringBuilder();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                sb.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
        }
        return sb.toString();
    }

    @Test
    public void queuedLogsReachTheLogFile() throws Exception {
        // Installing the manager as the static instance before init lets code that asks for the
        // singleton reach this object. Clearing the cache files afterwards keeps files left by
        // other runs out of readLogs.
        MmapLogManager manager = new MmapLogManager();
        MmapLogManager.instance = manager;
        manager.init(RuntimeEnvironment.getApplication());
        manager.clearCacheFiles();

        manager.logSimple("hello", "Tag", Level.INFO, "sub");
        manager.logFormatted("n=%d", "Tag", Level.WARN, null, new Object[]{7});
        // An empty message is queued too; the checks below only require the other two lines to
        // arrive.
        manager.logSimple("", "Tag", Level.INFO, null);
        manager.addFlushAction();

        // The queued actions are written off the test thread. The test therefore polls every 50
        // ms, for up to ten seconds, until the formatted line appears, rather than reading once.
        long deadline = System.currentTimeMillis() + 10_000;
        String text = "";
        while (!text.contains("n=7") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            text = readLogs(manager.getCacheDir());
        }
        // A simple line is written as the level, the tag, the sub tag in brackets, then the
        // message.
        assertTrue(text, text.contains("INFO Tag[sub] hello"));
        assertTrue(text, text.contains("WARN Tag") && text.contains("n=7"));
        // The first file takes index 0, and its name holds the package name and an eight-digit
        // group between dashes.
        String name = manager.getCacheDir().listFiles()[0].getName();
        assertTrue(name, name.matches("logback-" + RuntimeEnvironment.getApplication().getPackageName() + "-\\d{8}-0\\.log"));
    }

    @Test
    public void switchQueueLimitAndStatusRules() {
        // Stores the switch as off before init runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("logging_switch", 0).edit()
                .putBoolean("mmap_switch", false).commit();
        MmapLogManager manager = new MmapLogManager();
        manager.init(RuntimeEnvironment.getApplication());
        // off for this start only, and no writer
        assertFalse(manager.isEnabled());
        // init rewrote the stored switch to true, so only this start runs with logging off.
        assertTrue(manager.prefs.getBoolean("mmap_switch", false));
        // 1100 lines go in while no writer runs, and the queue stops at 1024 entries.
        for (int i = 0; i < 1100; i++) {
            manager.logSimple("line" + i, "T", Level.DEBUG, null);
        }
        assertEquals(1024, manager.cacheLogQueue.size());

        ShadowLog.clear();
        // Of the two status codes, only one produces a log under the Omega tag.
        MmapLogManager.onWriteStatus("a", -2010);
        MmapLogManager.onWriteStatus("b", -7);
        assertEquals(1, ShadowLog.getLogsForTag("Omega").size());
    }

    @Test
    public void rollingFileMovesToTheNextIndexWhenFull() throws Exception {
        // The log directory is found through the singleton's context, so the context is set first.
        MmapLogManager.getInstance().context = RuntimeEnvironment.getApplication();
        File dir = LogStorage.getInstance().getLogDir();
        RollingLogAction action = new RollingLogAction(new Type("roll"), "app");
        File first = new File(action.getFilePath());
        // With no current file, a rollover is due.
        assertTrue(action.shouldRollOver(null));
        // A 3 MiB file is large enough to count as full. After the check, the action's path moves
        // to index 1.
        Files.write(first.toPath(), new byte[3 * 1024 * 1024]);

        assertTrue(action.shouldRollOver(first));
        assertTrue(action.getFilePath().endsWith("-1.log"));
        // a new action goes on from the highest index found
        Files.write(new File(action.getFilePath()).toPath(), new byte[1]);
        // A fresh action for the same type scans the existing files and resumes at index 1, the
        // highest one present.
        assertEquals(1, new RollingLogAction(new Type("roll"), "app").fileIndex);
        assertTrue(dir.listFiles().length >= 2);
    }

    @Test
    public void failedStreamDropsWritesUntilReopened() throws Exception {
        File file = File.createTempFile("safe", ".log");
        SafeFileOutputStream out = new SafeFileOutputStream(file, false);
        // A reported IOException puts the stream into its degraded state.
        out.onWriteFailure(new java.io.IOException("disk"));
        assertTrue(out.isDegraded());
        // Written while the stream is degraded, this byte never reaches the file.
        out.write(new byte[]{'x'}, 0, 1);
        // Replaces the failure state, ahead of the next write, with one whose shouldRetry returns
        // false.
        out.failureState = new WriteFailureState() {
            @Override
            public boolean shouldRetry() {
                return false;
            }
        };
        // this write reopens, but is itself dropped
        out.write(new byte[]{'y'}, 0, 1);
        out.write(new byte[]{'z'}, 0, 1);
        out.flush();
        // The stream was opened without append, so the file holds only z. The x was dropped while
        // degraded, and the y by the write that reopened the stream.
        assertEquals("z", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
