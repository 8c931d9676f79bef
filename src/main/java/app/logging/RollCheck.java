package app.logging;

/**
 * Says when the costly roll-over checks (folder and file size) are due.
 */
public interface RollCheck {
    /**
     * True means the costly checks may be skipped at time now.
     */
    boolean isNotDue(long now);
}
