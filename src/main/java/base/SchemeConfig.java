package base;

/**
 * The app's URI schemes: the public one and the one used only inside the app.
 */
public final class SchemeConfig {

    public static String getScheme() {
        return "kfhxzdriver";
    }

    public static String getInternalScheme() {
        return "kfinternaldriver";
    }
}
