/*
 * Holds one priority queue of speech tasks and the TaskDispatcher thread that drains it. addTask
 * restarts the dispatcher when it is not running, turns away null tasks, invalid priorities and a
 * pool whose start failed, then attaches and numbers the task for enqueue. enqueue looks up
 * PRIORITY_TABLE against the playing task to queue the new task, interrupt the playing one, or
 * leave it out, and sets a text task's timeout from its length. startThread and stopThread clear
 * the queue and id counter around each dispatcher.
 */
package tts;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.tts.queue.Priority;
import com.didi.sdk.foundation.tts.queue.Task;
import com.didi.sdk.foundation.tts.task.TextTask;

import tts.log.TtsLogger;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskPool {

    public static final TaskPool INSTANCE = new TaskPool();

    // -1: throw, 0: queue, 1: interrupt current; column is the new task's priority value
    public static final int[][] PRIORITY_TABLE = {
            {1, 0, 1, 0, 0}, // same priority as the current task
            {1, 1, 1, 1, 1}, // higher than the current task
            {-1, 0, -1, 0, 0} // lower than the current task
    };
    /**
     * Seconds of speech assumed per character; charDuration starts with this value and sets text
     * task timeouts.
     */
    public static final float SECONDS_PER_CHAR = 0.6f;
    public static final int DEFAULT_TIMEOUT_MS = 30 * 1000;

    public static final int DEFAULT_DELAY_MS = 1000;

    public static float charDuration = SECONDS_PER_CHAR;

    public final AtomicInteger idCounter = new AtomicInteger();
    public final PriorityBlockingQueue<Task<?, ?>> tasks = new PriorityBlockingQueue<>();

    /**
     * True only after startThread has created and started a dispatcher; stopThread resets it, and
     * addTask refuses tasks while it is false.
     */
    public boolean started = false;

    public TaskDispatcher dispatcher;

    public TaskPool() {
        startThread();
    }

    public static TaskPool getInstance() {
        return INSTANCE;
    }

    public static boolean tagEquals(Object taskTag, Object requestTag) {
        return Objects.equals(taskTag, requestTag);
    }

    public void stopByTag(Object tag) {
        TtsLogger.logInfo("TaskPool stop by tag " + tag);
        stopTasks(new TaskFilter() {
            @Override
            public boolean matches(Task<?, ?> task) {
                // Compares the tag with the task's own tag; a null tag matches
                // nothing.
                return tag != null && tagEquals(task.getTag(), tag);
            }
        });
    }

    @Nullable
    public <I, O> Task<I, O> addTask(Task<I, O> task) {
        // Restarting goes through stopThread, which clears the queue and resets ids, so tasks
        // still waiting in the queue are lost.
        if (!isDispatcherAlive()) {
            // Dispatcher线程不存在
            startThread();
        }

        if (task == null) {
            return null;
        }

        if (!started) {
            //service is unavailable.
            return null;
        }

        if (task.getPriority().getValue() == Priority.INVALID.getValue()) {
            return null;
        }

        task.attach(this);
        task.setId(nextId());
        return enqueue(task);
    }

    public List<Task<?, ?>> getTasksByTag(Object tag) {
        return filterTasks(new TaskFilter() {
            @Override
            public boolean matches(Task<?, ?> task) {
                return tagEquals(task.getTag(), tag);
            }
        });
    }

    public final boolean stopCurrentMatching(TaskFilter filter) {
        if (dispatcher != null) {
            Task<?, ?> task = dispatcher.getCurrentTask();
            // A null filter matches whatever task is playing.
            if (task != null && (filter == null || filter.matches(task))) {
                task.stop();
                return true;
            }
        }
        return false;
    }

    public List<Task<?, ?>> getAllTasks() {
        return filterTasks(new TaskFilter() {
            @Override
            public boolean matches(Task<?, ?> task) {
                return true;
            }
        });
    }

    public void stopTasks(TaskFilter filter) {
        synchronized (tasks) {
            // 如果当前要停止的任务正在播报，停止当前播报
            if (filter != null && !stopCurrentMatching(filter)) {
                // The queue is scanned only when the playing task did not match, so a match on the
                // current task leaves queued matches untouched; a null filter stops nothing.
                for (Task<?, ?> task : tasks) {
                    if (filter.matches(task)) {
                        task.stop();
                    }
                }
            }
        }
    }

    public void stopAll() {
        TtsLogger.logInfo("TaskPool stop all task");
        for (Task<?, ?> task : tasks) {
            if (!TextUtils.isEmpty(task.getTag()) && task instanceof TextTask) {
                // tagged text tasks get no special handling
            }
        }
        // Clearing first leaves nothing queued for the dispatcher to take once the current task
        // stops.
        tasks.clear();
        stopCurrentMatching(null);
    }

    public final <I, O> Task<I, O> enqueue(Task<I, O> task) {
        int result = 0;
        Task<?, ?> currentTask = dispatcher.getCurrentTask();
        if (currentTask != null) {
            Priority taskPriority = task.getPriority();
            Priority currentTaskPriority = currentTask.getPriority();
            int row;
            // Rows compare priority values, with a larger value meaning higher; the column is the
            // new task's own value, so values must fall within 0 to 4.
            if (taskPriority.getValue() > currentTaskPriority.getValue()) {
                row = 1;
            } else {
                row = taskPriority.getValue() == currentTaskPriority.getValue() ? 0 : 2;
            }

            // Example: playing value 2 and new value 1 give row 2, column 1, result 0, so the task
            // is queued; playing and new value both 0 give row 0, column 0, result 1, which
            // interrupts the current task.
            result = PRIORITY_TABLE[row][task.getPriority().getValue()];
            TtsLogger.logInfo("TaskPool currentTaskPriority:" + currentTaskPriority + ", taskPriority:" + taskPriority + "，状态 " + result + "， size " + tasks.size());

            if (result == 1) {
                TtsLogger.logInfo("TaskPool: data break");
                currentTask.stop();
                tasks.add(task);
            } else if (result == -1) {
                TtsLogger.logInfo("TaskPool: data throw");
            }
        }

        if (result == 0) {
            tasks.add(task);
        }
        if (task instanceof TextTask) {
            TextTask textTask = (TextTask) task;
            // the timeout grows with the length of the text
            String text = textTask.getText();
            // Example: a 10-character text gives ceil(10 × 0.6) = 6 seconds, so a 6000 ms timeout.
            double estimateTime = text != null ? Math.ceil(text.length() * charDuration) : DEFAULT_TIMEOUT_MS;
            task.setTimeout((long) (estimateTime * 1000), TimeUnit.MILLISECONDS);
        }
        return task;
    }

    public final int nextId() {
        return idCounter.incrementAndGet();
    }

    /**
     * Quitting interrupts the dispatcher, which releases its current task; the queue is then
     * emptied and ids restart from 1.
     */
    public synchronized void stopThread() {
        started = false;
        if (dispatcher != null) {
            dispatcher.quit();
        }
        tasks.clear();
        idCounter.set(0);
        TtsLogger.logInfo("TaskPool: stop thread");
    }

    public List<Task<?, ?>> filterTasks(TaskFilter filter) {
        // Matches are copied into a new list, so callers can change it without touching the queue.
        List<Task<?, ?>> result = new LinkedList<>();
        synchronized (tasks) {
            for (Task<?, ?> task : tasks) {
                if (filter.matches(task)) {
                    result.add(task);
                }
            }
        }
        return result;
    }

    public final boolean isDispatcherAlive() {
        boolean isAlive = false;
        // Returns false both when no dispatcher exists and when an interrupt has cleared its
        // running flag.
        if (dispatcher != null && dispatcher.isRunning()) {
            isAlive = true;
        } else {
            isAlive = false;
            TtsLogger.logInfo("TaskPool: " + " restart thread");
        }
        return isAlive;
    }

    public final synchronized void startThread() {
        // Any earlier dispatcher is quit and the queue cleared before a new thread is made.
        stopThread();
        try {
            dispatcher = new TaskDispatcher(tasks);
            dispatcher.start();
            started = true;
        } catch (Exception e) {
            TtsLogger.logWarn("TaskPool: failed to start thread. ", e);
            // On failure stopThread leaves started false, so addTask rejects tasks until a later
            // restart succeeds.
            stopThread();
        }
    }

    public interface TaskFilter {
        boolean matches(Task<?, ?> task);
    }
}
