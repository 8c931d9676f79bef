package core;

/**
 * Told the navigation state of the map view.
 */
public interface NaviStateListener {
}
