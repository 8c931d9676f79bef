package callback;

/**
 * Told the engine state changes.
 */
public interface NaviObserver {
}
