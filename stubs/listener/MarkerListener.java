// Stand-in for the vendor common-map MarkerListener: marker event callbacks.
package listener;

public interface MarkerListener {
}
