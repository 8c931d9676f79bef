package rs;

import java.util.Locale;

/**
 * The app's language as a locale code such as "zh-CN" or "en-US".
 */
public class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public String getLocaleCode() {
        // Read on each call, so a changed default locale shows at once; tags use hyphens.
        return Locale.getDefault().toLanguageTag();
    }
}
