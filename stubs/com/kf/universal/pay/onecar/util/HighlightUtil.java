/*
 * Stand-in for the vendor pay UI's highlight helper. Without a range, each part of the text in
 * braces is highlighted and the braces dropped ("pay {12} now"); with a range, those characters
 * are. Highlighting sets the colour (0: unchanged), the text size in px (0: unchanged), the
 * typeface and bold.
 */
package com.kf.universal.pay.onecar.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

public class HighlightUtil {

    public static class HighlightRange {
        public final int start;
        public final int end;

        public HighlightRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public static CharSequence highlightWithTextSize(String text, int textSize, int color, Typeface typeface,
                                                     boolean isBold, HighlightRange range) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (range != null) {
            sb.append(text);
            int start = Math.max(0, Math.min(range.start, text.length()));
            int end = Math.max(start, Math.min(range.end, text.length()));
            mark(sb, start, end, textSize, color, typeface, isBold);
            return sb;
        }
        int i = 0;
        while (i < text.length()) {
            int open = text.indexOf('{', i);
            int close = open < 0 ? -1 : text.indexOf('}', open + 1);
            if (close < 0) {
                sb.append(text.substring(i));
                break;
            }
            sb.append(text, i, open);
            int start = sb.length();
            sb.append(text, open + 1, close);
            mark(sb, start, sb.length(), textSize, color, typeface, isBold);
            i = close + 1;
        }
        return sb;
    }

    private static void mark(SpannableStringBuilder sb, int start, int end, int textSize, int color,
                             Typeface typeface, boolean isBold) {
        if (start >= end) {
            return;
        }
        if (color != 0) {
            sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textSize > 0) {
            sb.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typeface != null) {
            sb.setSpan(new TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isBold) {
            sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
