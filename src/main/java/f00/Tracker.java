package f00;

/**
 * The events of the current safety SDK session; reset when the session ends. Nothing records
 * events yet, so a reset has nothing to drop.
 */
public final class Tracker {

    /**
     * Created eagerly; every caller shares this one instance.
     */
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /**
     * Has an empty body, so a call changes nothing.
     */
    public void reset() {
    }
}
