/*
 * Tests the TTS queue. TaskPool, a singleton, accepts TextTasks, and its dispatcher thread takes
 * them one at a time and speaks them through TtsPlayer, which reports lifecycle events to a
 * LifecycleCallback; TtsLogger passes log lines to listeners. PlaybackCoordinator refuses stream
 * synthesis while a normal task is playing. Because the dispatcher runs on its own thread, tests
 * poll with waitUntil, and they clear shared listeners when they finish.
 */
package tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.TtsCallbacks;
import com.didi.sdk.foundation.tts.engine.PlaybackCoordinator;
import com.didi.sdk.foundation.tts.engine.TtsPlayer;
import com.didi.sdk.foundation.tts.queue.Priority;
import com.didi.sdk.foundation.tts.task.TextTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tts.log.LifecycleCallback;
import tts.log.TtsLogger;

@RunWith(RobolectricTestRunner.class)
public class TtsQueueTest {

    /**
     * Polls for up to 300 × 20 ms = 6 s and returns quietly on timeout, leaving the assertion that
     * follows to report the failure.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void queuedTextIsSpokenThroughTheEngine() throws InterruptedException {
        List<String> events = new CopyOnWriteArrayList<>();
        TtsPlayer.INSTANCE.setListener(new LifecycleCallback() {
            @Override public void onStart(int taskId) { events.add("start"); }
            @Override public void onProgress(int taskId, byte[] bytes, int size) { events.add("progress " + size); }
            @Override public void onFinish(int taskId) { events.add("finish"); }
            @Override public void onCancel(int taskId) { events.add("cancel"); }
            @Override public void onError(int taskId) { events.add("error"); }
        });
        TextTask task = new TextTask("前方路口右转", Priority.NORMAL, "nav");
        // An accepted task returns non-null; an invalid priority returns null, as the next test
        // shows.
        assertNotNull(TaskPool.getInstance().addTask(task));
        waitUntil(() -> events.contains("finish"));
        assertTrue(task.isSpoken());
        // Events are checked by position: start comes first, then the first progress chunk with
        // its size.
        assertEquals("start", events.get(0));
        assertEquals("progress 18", events.get(1));
        // The player is a singleton, so the listener is cleared to keep later tests from adding to
        // this list.
        TtsPlayer.INSTANCE.setListener(null);
    }

    @Test
    public void queueFindsByTagAndStopAllCutsThePlayingTask() throws InterruptedException {
        List<String> logged = new CopyOnWriteArrayList<>();
        TtsLogger.addListener(logged::add);
        TaskPool pool = TaskPool.getInstance();
        // The long text keeps this task playing while the steps below queue and stop.
        TextTask playing = new TextTask("这是一段很长很长很长很长很长很长很长很长的播报文本内容", Priority.NORMAL, null) {
            @Override
            public void stop() {
                super.stop();
                // the engine takes a while to stop: the dispatcher is free to take the next task
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        pool.addTask(playing);
        // Waits until the dispatcher has taken the long task, so the next task stays queued behind
        // it.
        waitUntil(() -> pool.dispatcher.getCurrentTask() == playing);
        TextTask queued = new TextTask("下一条", Priority.NORMAL, "next");
        pool.addTask(queued);
        assertEquals(1, pool.getTasksByTag("next").size());
        // a task with invalid priority is refused
        assertEquals(null, pool.addTask(new TextTask("x", Priority.INVALID, null)));
        // stopAll stops the playing task and empties the queue; the 300 ms stop above gives the
        // dispatcher a window to take the next task, which the not-spoken check on the queued task
        // rules out.
        pool.stopAll();
        waitUntil(() -> pool.dispatcher.getCurrentTask() == null);
        assertFalse(playing.isSpoken());
        // the queued task went with the queue: the dispatcher never takes it
        assertFalse(queued.isSpoken());
        assertTrue(pool.getAllTasks().isEmpty());
        assertTrue(logged.contains("TaskPool stop all task"));
    }

    @Test
    public void stopByTagStopsOnlyTheQueuedTasksWithThatTag() {
        // A fresh pool whose thread is stopped right away: nothing dispatches, so tasks added
        // straight to the queue stay there.
        TaskPool pool = new TaskPool();
        pool.stopThread();
        TextTask tagged = new TextTask("前方路口右转", Priority.NORMAL, "nav");
        TextTask other = new TextTask("请系好安全带", Priority.NORMAL, "order");
        pool.tasks.add(tagged);
        pool.tasks.add(other);
        pool.stopByTag("nav");
        // Only the task tagged "nav" is marked overdue; the other stays live.
        assertTrue(tagged.isOverdue());
        assertFalse(other.isOverdue());
    }

    @Test
    public void normalTaskBlocksStreamTtsUntilItCompletes() {
        TtsCallbacks.StreamListener listener = new TtsCallbacks.StreamListener() {
            @Override public void onTtsPlayStart(int taskId) { }
            @Override public void onTtsPlayInterrupt(int taskId) { }
            @Override public void onTtsPlayComplete(int taskId) { }
            @Override public void onTtsPlayError(int taskId) { }
        };
        // While task 42 is playing, a stream request gets STREAM_PLAY_BLOCKED instead of a stream
        // id.
        PlaybackCoordinator.onNormalTaskStart(42);
        assertEquals(PlaybackCoordinator.STREAM_PLAY_BLOCKED,
                PlaybackCoordinator.INSTANCE.synthesizeStream("你好", false, "s", "u", listener));
        // a stale completion for another task keeps the block
        PlaybackCoordinator.onNormalTaskComplete(41);
        assertTrue(PlaybackCoordinator.isBusy());
        // The completion for 42 lifts the block, and the stream then gets a non-negative id, which
        // is finished so that no stream is left open.
        PlaybackCoordinator.onNormalTaskComplete(42);
        int streamId = PlaybackCoordinator.INSTANCE.synthesizeStream("你好", false, "s", "u", listener);
        assertTrue(streamId >= 0);
        PlaybackCoordinator.INSTANCE.onStreamFinish(streamId);
    }
}
