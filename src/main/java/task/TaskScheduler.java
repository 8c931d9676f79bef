package task;

import com.didi.sdk.business.api.LogHelper2;

/**
 * The app's periodic session tasks; stop() ends them (on logout).
 */
public final class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs the call. This class holds no task that it could end.
     */
    public void stop() {
        LogHelper2.getLogger().i("TaskScheduler", "stop");
    }
}
