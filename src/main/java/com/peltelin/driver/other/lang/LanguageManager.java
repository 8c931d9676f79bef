package com.peltelin.driver.other.lang;

import java.util.Locale;

/**
 * The app's language: the system's.
 */
public final class LanguageManager {

    private static final LanguageManager INSTANCE = new LanguageManager();

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public Locale getLocale() {
        // Read on every call and never cached, so it follows the current default locale.
        return Locale.getDefault();
    }

    /** The language tag, e.g. "zh-CN". */
    public String getLanguage() {
        return getLocale().toLanguageTag();
    }
}
