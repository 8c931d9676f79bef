package f00;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of the current safety SDK session; reset when the session ends.
 */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    private final List<String> events = new ArrayList<>();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        events.clear();
    }
}
