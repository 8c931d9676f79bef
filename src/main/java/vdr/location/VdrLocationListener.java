package vdr.location;

/**
 * Listener type of the deprecated VdrLocationProvider.setListener.
 */
public interface VdrLocationListener {
}
