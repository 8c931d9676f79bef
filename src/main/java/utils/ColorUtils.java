/*
 * Parses server colour strings with a fallback, and builds pill-shaped gradients from them.
 */
package utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

/**
 * Server colours ("#RRGGBB" / "#AARRGGBB") of the safety pages.
 */
public class ColorUtils {

    public static int getColorOrDefault(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            // parseColor throws IllegalArgumentException for text it cannot read, such as
            // "#12345". Any such value gives the default.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * Left-to-right gradient with round corners; a missing colour gives transparent.
     */
    public static GradientDrawable gradientDrawable(String startColor, String endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{getColorOrDefault(startColor, Color.TRANSPARENT), getColorOrDefault(endColor, Color.TRANSPARENT)});
        // The radius is a fixed 100 pixels, not dp.
        drawable.setCornerRadius(100f);
        return drawable;
    }
}
