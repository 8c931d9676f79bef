/*
 * Logging callback that takes a message and a priority, normally one of the constants 1 to 3.
 */
package nav.model;

public interface NavLogger {
    int KEY_PRIORITY = 1;
    int DEBUG_PRIORITY = 2;
    int TEST_PRIORITY = 3;

    void onLog(int priority, String msg);
}
