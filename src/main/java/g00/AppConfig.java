package g00;

/**
 * The host app's package and version, as the safety SDK reports them.
 */
public class AppConfig {
    public final String packageName;
    /**
     * Empty when AppUtils could not look up the package.
     */
    public final String versionName;

    public AppConfig(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }
}
