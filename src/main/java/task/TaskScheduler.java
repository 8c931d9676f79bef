package task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the app's periodic session tasks; stop() cancels them all (on logout).
 */
public final class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private ScheduledExecutorService executor;

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public synchronized ScheduledFuture<?> schedule(Runnable task, long periodMillis) {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor.scheduleAtFixedRate(task, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized boolean isRunning() {
        return executor != null;
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
