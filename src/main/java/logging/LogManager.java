package logging;

import navi.utils.AppLogger;

/**
 * The shared log manager of the navigation and assistant modules.
 */
public class LogManager {
    /**
     * One shared instance; getInstance always returns this same object, so every caller reaches
     * the same logger.
     */
    public static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        AppLogger.info(tag, msg);
    }

    public void logError(String tag, String msg) {
        AppLogger.error(tag, msg);
    }
}
