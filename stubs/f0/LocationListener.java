// Stand-in for the vendor navigation SDK's (obfuscated) navigator callback LocationListener.
package f0;

public interface LocationListener {
    h0.RoutePoint getLatestLocation();
}
