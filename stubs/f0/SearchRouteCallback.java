// Stand-in for the vendor navigation SDK's (obfuscated) navigator callback SearchRouteCallback.
package f0;

public interface SearchRouteCallback {
    void onSearchResult(java.util.List<h0.NaviRoute> routes, String error);
}
