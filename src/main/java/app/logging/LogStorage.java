package app.logging;

import java.io.File;

/**
 * The folder of the log files: "logs" in the app's files folder.
 */
public class LogStorage {
    private static final LogStorage INSTANCE = new LogStorage();

    public static LogStorage getInstance() {
        return INSTANCE;
    }

    public File getLogDir() {
        File dir = new File(MmapLogManager.getInstance().context.getFilesDir(), "logs");
        // Runs on every call. If mkdirs fails, the path is returned anyway.
        dir.mkdirs();
        return dir;
    }
}
