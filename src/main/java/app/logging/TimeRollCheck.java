package app.logging;

/**
 * The checks are due at most once a second.
 */
public class TimeRollCheck implements RollCheck {
    public static final long INTERVAL = 1000;

    public long lastCheck = 0;

    @Override
    public boolean isNotDue(long now) {
        // lastCheck starts at 0, so the first call is due. Each false answer records now as the
        // new lastCheck.
        if (now - lastCheck < INTERVAL) {
            return true;
        }
        lastCheck = now;
        return false;
    }
}
