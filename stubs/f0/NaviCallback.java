// Stand-in for the vendor navigation SDK's (obfuscated) navigator callback NaviCallback.
package f0;

public interface NaviCallback {
    void onArriveDestination();
}
