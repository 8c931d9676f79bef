package jalnovel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The voice-collect recorder's state: whether it records, and the work waiting for it to finish.
 */
public final class JalnoVelAudioRecorder {

    private static volatile boolean recording;
    private static final List<Runnable> finishActions = new CopyOnWriteArrayList<>();

    private JalnoVelAudioRecorder() {
    }

    public static boolean isRecording() {
        return recording;
    }

    public static void doOnFinish(Runnable action) {
        finishActions.add(action);
    }

    /** A change to not recording runs and drops the waiting work. */
    public static void setRecording(boolean value) {
        // Setting false while not recording still runs any waiting work.
        recording = value;
        if (!value) {
            // Copied and cleared first, so work queued by an action waits for the next finish
            // instead of running now.
            List<Runnable> actions = new ArrayList<>(finishActions);
            finishActions.clear();
            for (Runnable action : actions) {
                action.run();
            }
        }
    }
}
