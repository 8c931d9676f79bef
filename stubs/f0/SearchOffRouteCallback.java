// Stand-in for the vendor navigation SDK's (obfuscated) navigator callback SearchOffRouteCallback.
package f0;

public interface SearchOffRouteCallback {
    void onOffRouteSearchResult(java.util.List<h0.NaviRoute> routes, String error);
}
