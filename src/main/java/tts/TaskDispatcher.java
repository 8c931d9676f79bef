/*
 * Plays queued speech tasks one at a time on a background-priority thread. Each task taken from
 * the shared blocking queue becomes currentTask and is prepared, played, ended and released, with
 * PlaybackCoordinator told of start and completion by hash code. An interrupt releases the current
 * task; the thread ends only when quit has set its flag first.
 */
package tts;

import android.os.Process;
import android.text.TextUtils;

import com.didi.sdk.foundation.tts.engine.PlaybackCoordinator;
import com.didi.sdk.foundation.tts.queue.Task;

import tts.log.TtsLogger;

import java.util.concurrent.BlockingQueue;

public final class TaskDispatcher extends Thread {

    public volatile boolean quitRequested = false;
    public volatile boolean running = false;
    public final BlockingQueue<Task<?, ?>> queue;
    /**
     * Null between tasks; TaskPool reads it through getCurrentTask to compare priorities and to
     * stop playback.
     */
    public Task<?, ?> currentTask;

    public TaskDispatcher(BlockingQueue<Task<?, ?>> queue) {
        this.queue = queue;
    }

    public final void releaseCurrentTask() {
        if (currentTask != null) {
            currentTask.release();
            PlaybackCoordinator.onNormalTaskComplete(currentTask.hashCode());
        }
        currentTask = null;
    }

    public boolean isRunning() {
        return running;
    }

    public final void finishPlay() {
        try {
            // Any Throwable is logged and swallowed so run can still release the task.
            currentTask.endPlay();
        } catch (Throwable ex) {
            TtsLogger.logWarn("Dispatcher：end play error, ", ex);
        }
    }

    public final void startTask() {
        if (currentTask != null) {
            try {
                currentTask.prepare();
                // A task with empty or null text is prepared but not played.
                if (!TextUtils.isEmpty(currentTask.text)) {
                    currentTask.play();
                }
            } catch (RuntimeException ex) {
                TtsLogger.logWarn("Dispatcher：start task error, ", ex);
            }
        }
    }

    public Task<?, ?> getCurrentTask() {
        return currentTask;
    }

    public final Task<?, ?> takeNextTask() throws InterruptedException {
        Task<?, ?> task = queue.take();
        // An unwanted task is canceled and returned as null, which run skips before taking the
        // next one.
        if (task.isCanceled() || task.isTimeout() || task.isOverdue() || task.isDropped()) {
            TtsLogger.logInfo("Dispatcher：cancel or timeout " + task.isCanceled() + "," + task.isTimeout());
            task.cancel();
            task = null;
        }
        return task;
    }

    public void quit() {
        // The flag must be set before the interrupt so run returns instead of looping back to
        // take.
        quitRequested = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                while (true) {
                    Task<?, ?> task = takeNextTask();
                    if (task == null) {
                        // the task was cancelled or expired
                        continue;
                    }
                    currentTask = task;
                    PlaybackCoordinator.onNormalTaskStart(currentTask.hashCode());
                    startTask();
                    finishPlay();
                    releaseCurrentTask();
                }
            } catch (InterruptedException e) {
                TtsLogger.logWarn("Dispatcher interrupted ", e);
                releaseCurrentTask();
                // Any interrupt clears running, even when the loop resumes, so isRunning stays
                // false and TaskPool replaces this thread on its next addTask.
                running = false;
                if (quitRequested) {
                    return;
                }
            }
        }
    }

    @Override
    public synchronized void start() {
        super.start();
        running = true;
    }
}
