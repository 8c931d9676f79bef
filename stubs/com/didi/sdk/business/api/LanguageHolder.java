// Stand-in for the vendor business SDK's language holder: the app's language tag.
package com.didi.sdk.business.api;

import java.util.Locale;

public class LanguageHolder {
    private static final LanguageHolder INSTANCE = new LanguageHolder();

    public static LanguageHolder getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
