package utils;

/**
 * Which server environment the app talks to: the test environment when the app is debuggable.
 */
public final class EnvUtil {
    public static boolean isTestEnv() {
        android.content.Context context = com.peltelin.driver.sdk.DriverApplication.getAppContext();
        // Without an app context the answer is production. A debuggable build means the test
        // environment.
        return context != null
                && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
