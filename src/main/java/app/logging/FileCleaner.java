package app.logging;

import java.io.File;
import java.util.Calendar;

/**
 * Deletes the log files of a folder that are older than MAX_DAYS.
 */
public class FileCleaner {
    public static final int MAX_DAYS = 7;

    public final File dir;

    public FileCleaner(File dir) {
        this.dir = dir;
    }

    /**
     * Files last written more than MAX_DAYS before the calendar's time go; failures are ignored.
     */
    public void clean(Calendar now) {
        // A missing or unlistable folder deletes nothing.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        // 7 days = 604,800,000 ms before now. The 24L keeps the product in long arithmetic.
        long oldest = now.getTimeInMillis() - MAX_DAYS * 24L * 60 * 60 * 1000;
        for (File file : files) {
            // Only .log files are removed. lastModified gives 0 when it cannot be read, so such
            // files count as old.
            if (file.getName().endsWith(".log") && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
