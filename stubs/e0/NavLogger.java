// Stand-in for the vendor navigation SDK's (obfuscated) navigator logger.
package e0;

public interface NavLogger {
    void onLog(int priority, String msg);
}
