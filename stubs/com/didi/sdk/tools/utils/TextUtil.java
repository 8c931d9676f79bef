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

    /**
     * The text with its "{...}" parts in the colour ("#RRGGBB"), braces dropped; null stays null.
     */
    public static CharSequence formatText(String text, String color) {
        if (text == null) {
            return null;
        }
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        int from = 0;
        int open = text.indexOf('{');
        while (open >= 0) {
            int close = text.indexOf('}', open + 1);
            if (close < 0) {
                break;
            }
            builder.append(text, from, open);
            int start = builder.length();
            builder.append(text, open + 1, close);
            if (!isEmpty(color)) {
                builder.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor(color)), start,
                        builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = close + 1;
            open = text.indexOf('{', from);
        }
        builder.append(text, from, text.length());
        return builder;
    }

    /** The price in the text size (sp) and colour, bold if asked; empty without an amount. */
    public static CharSequence buildPriceText(String amount, int sizeSp, int color, boolean bold) {
        if (isEmpty(amount)) {
            return "";
        }
        SpannableString text = new SpannableString(amount);
        text.setSpan(new android.text.style.AbsoluteSizeSpan(sizeSp, true), 0, amount.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(color), 0, amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            text.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0,
                    amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
