package app.map.overlay;

/**
 * Options an overlay is drawn with.
 */
public class OverlayOptions {
}
