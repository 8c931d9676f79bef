package f00;

/**
 * Readies the safety SDK's session state at init.
 */
public final class Initializer {

    private Initializer() {
    }

    public static void init() {
        // Goes through the one shared Tracker, so every caller resets the same state.
        Tracker.getInstance().reset();
    }
}
