// Stand-in for the vendor navigation SDK's (obfuscated) navigator callback SearchRouteCallback.
package f0;

public interface SearchRouteCallback {
}
