/*
 * Decides when a log file rolls over and names the file to write next. The constructor fixes the
 * date stamp from the roll time and sets fileIndex to the highest index already on disk, so
 * writing resumes in the newest file. shouldRollOver starts a new stamp at index 0 once the time
 * passes nextRollTime, reloads the index when the log directory changes, and increments it when
 * the file grows past the configured maximum.
 */
package app.logging;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.didi.sdk.logging.LogConfig;
import com.didi.sdk.logging.Type;
import com.didi.sdk.logging.util.RollingCalendar;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class RollingLogAction extends LogAction {
    /**
     * log type name
     */
    public String logType;

    public String appId;

    /**
     * log rolling time
     */
    public long nextRollTime = 0;

    /**
     * current rolling-time-stamp
     */
    public String dateStamp;

    public long customRollTime = -1;

    public File currentFile;

    public FileCleaner fileCleaner;

    public int fileIndex;

    public final RollingCalendar rollingCalendar;

    /**
     * The calendar must be set before dateStamp is derived, and dateStamp before refreshFileIndex,
     * which searches for files carrying that stamp.
     */
    public RollingLogAction(Type type, String appId) {
        this.logType = type.name;
        this.appId = appId;
        calendar.setTimeInMillis(getRollTime());
        this.dateStamp = logutil.LogFileUtil.dateStamp(calendar);
        rollingCalendar = new RollingCalendar();
        refreshFileIndex();
    }

    @Override
    public File getLogDir() {
        return LogStorage.getInstance().getLogDir();
    }

    @Override
    public String getFilePath() {
        // For logType "net", appId "7" and fileIndex 2 the name is "net-7-", then the date stamp,
        // then "-2.log".
        File file = new File(getLogDir(), logType + "-" + appId +
                "-" + dateStamp + "-" +
                fileIndex + ".log");
        return file.getAbsolutePath();
    }

    public RollCheck rollCheck = new TimeRollCheck();

    @Override
    public boolean shouldRollOver(File currentFile) {
        long now = getRollTime();
        // if next roll time not set yet.
        if (nextRollTime == 0L) {
            updateNextRollTime();
            return true;
        }

        // roll over if the time does cross border.
        if (now > nextRollTime) {
            fileIndex = 0;
            updateCalendarTime(now);
            dateStamp = logutil.LogFileUtil.dateStamp(calendar);
            updateNextRollTime();
            return true;
        } else if (rollCheck.isNotDue(now)) {
            return false;
        }

        // roll over if log directory changes
        File currentDir = getLogDir();
        // The field currentFile holds the directory saved by refreshFileIndex, while the parameter
        // is the file being written; if any of the three is null, the size check is skipped as
        // well.
        if (currentDir != null && this.currentFile != null && currentFile != null) {
            if (!TextUtils.equals(currentDir.getPath(), this.currentFile.getPath())) {
                refreshFileIndex();
                return true;
            }
        } else {
            return false;
        }

        // roll over if the file size exceed the max size.
        if (currentFile.length() > LogConfig.getInstance().getMaxFileSize()) {
            ++fileIndex;
            return true;
        }
        return false;
    }

    @Override
    public void onRollOver() {
        if (fileCleaner != null) {
            fileCleaner.clean(calendar);
        }
    }

    public long getRollTime() {
        // A negative customRollTime, the default -1, means the wall clock is used; any other value
        // fixes the roll time.
        if (customRollTime < 0) {
            return System.currentTimeMillis();
        } else {
            return customRollTime;
        }
    }

    public final void refreshFileIndex() {
        currentFile = getLogDir();
        fileIndex = findMaxIndex(currentFile, logType, appId, dateStamp);
        fileCleaner = new FileCleaner(currentFile);
    }

    public final void updateNextRollTime() {
        this.nextRollTime = rollingCalendar.getNextTime(calendar);
    }

    /**
     * Returns 0 when no files are listed; otherwise the largest number in group 4 of the file-name
     * pattern, skipping names that do not match.
     */
    public static int findMaxIndex(File dir, String logType, String appId, String dateStamp) {
        File[] logFiles = logutil.LogFileUtil.listLogFiles(dir, logType, appId, dateStamp);
        int maxIndex = 0;
        int length = logFiles.length;
        if (length == 0) {
            return 0;
        }

        final Pattern pattern = logutil.LogFileUtil.buildPattern(logType);
        Matcher matcher;
        for (File file : logFiles) {
            final String fileName = file.getName();
            matcher = pattern.matcher(fileName);
            if (matcher.matches()) {
                int index = Integer.valueOf(matcher.group(4));
                if (maxIndex < index) {
                    maxIndex = index;
                }
            }
        }
        return maxIndex;
    }
}
