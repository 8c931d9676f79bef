package dialog;

/**
 * Button callbacks of the safety SDK dialogs.
 */
public class DialogHelper {

    /**
     * A single callback with no arguments; each button gets its own listener.
     */
    public interface ClickListener {
        void onClick();
    }
}
