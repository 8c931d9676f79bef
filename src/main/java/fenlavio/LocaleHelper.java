package fenlavio;

import java.util.Locale;

final class LocaleHelper {

    private LocaleHelper() {
    }

    /** A tag such as "en-US" or "zh_CN" as a Locale. */
    static Locale toLocale(String tag) {
        // Underscores become hyphens, so "zh_CN" reads as zh-CN; a null tag throws.
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
