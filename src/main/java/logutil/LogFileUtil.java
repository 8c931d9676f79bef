package logutil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Names of the log files: type-appId-yyyyMMdd-index.log.
 */
public final class LogFileUtil {

    public static String dateStamp(Calendar calendar) {
        // A new formatter on each call, as SimpleDateFormat is not thread-safe; Locale.US keeps
        // the digits plain ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // The date follows the calendar's own zone, so one instant can give different stamps in
        // different zones.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /** Groups: 1 type, 2 app id, 3 date stamp, 4 index. */
    public static Pattern buildPattern(String logType) {
        // The type is quoted, so its characters match literally; the app id group may itself
        // contain dashes.
        return Pattern.compile("(" + Pattern.quote(logType) + ")-(.+)-(\\d{8})-(\\d+)\\.log");
    }

    /** The log files of the type, app and date in dir; none when dir cannot be listed. */
    public static File[] listLogFiles(File dir, String logType, String appId, String dateStamp) {
        final String prefix = logType + "-" + appId + "-" + dateStamp + "-";
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(".log"));
        // listFiles gives null when dir is not a readable directory; callers always get an array.
        return files == null ? new File[0] : files;
    }
}
