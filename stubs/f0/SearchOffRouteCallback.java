// Stand-in for the vendor navigation SDK's (obfuscated) navigator callback SearchOffRouteCallback.
package f0;

public interface SearchOffRouteCallback {
}
