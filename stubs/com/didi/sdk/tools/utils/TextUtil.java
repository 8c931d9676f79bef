// Stand-in for the vendor tools SDK's text helper.
package com.didi.sdk.tools.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextUtil {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Empty also when the text is blank or the literal "null". */
    public static boolean isEmptyText(String text) {
        return text == null || text.trim().length() == 0 || "null".equalsIgnoreCase(text.trim());
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Wraps the text in an html font tag of the colour; null for empty text. */
    public static String wrapWithColor(String text, String color) {
        if (isEmpty(text)) {
            return null;
        }
        return "<font color=\"" + color + "\">" + text + "</font>";
    }

    /** Colours each occurrence of the symbol in the text. */
    public static Spannable highlightSymbol(String text, String symbol, int color) {
        SpannableString spannable = new SpannableString(text);
        if (isEmpty(symbol)) {
            return spannable;
        }
        int from = text.indexOf(symbol);
        while (from >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), from, from + symbol.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = text.indexOf(symbol, from + symbol.length());
        }
        return spannable;
    }
}
