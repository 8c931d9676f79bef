package app.map.overlay;

/**
 * An overlay drawn on the map.
 */
public interface Overlay {

    /**
     * Declares no members.
     */
    interface Listener {
    }
}
