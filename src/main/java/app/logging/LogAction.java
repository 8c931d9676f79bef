package app.logging;

import java.io.File;
import java.util.Calendar;

/**
 * Where a log goes: its folder and file, and when to move on to a new file.
 */
public abstract class LogAction {

    public final Calendar calendar = Calendar.getInstance();

    public abstract File getLogDir();

    public abstract String getFilePath();

    /**
     * True when the writer must close currentFile and open getFilePath() anew.
     */
    public abstract boolean shouldRollOver(File currentFile);

    /**
     * CacheLogWriter calls this after closing the old file and before opening getFilePath() again.
     */
    public abstract void onRollOver();

    /**
     * Moves the calendar that subclasses read. The calendar is mutable and unsynchronised.
     */
    public final void updateCalendarTime(long time) {
        calendar.setTimeInMillis(time);
    }
}
