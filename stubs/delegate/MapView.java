// Stand-in for the vendor common-map delegate MapView: a vendor's map, as a provider creates it.
package delegate;

public interface MapView {
}
