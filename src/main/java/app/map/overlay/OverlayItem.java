package app.map.overlay;

/**
 * One point of an overlay.
 */
public class OverlayItem {
}
