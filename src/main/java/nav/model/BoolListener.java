package nav.model;

/**
 * Reports a single boolean change.
 */
public interface BoolListener {
    void onChanged(boolean value);
}
