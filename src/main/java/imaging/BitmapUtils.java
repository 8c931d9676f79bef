package imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Bitmap helpers of the map icons.
 */
public class BitmapUtils {
    /** Density of the art (xxhdpi) against the screen's. */
    public static final float ART_DENSITY = 3f;

    /** The bitmap scaled from the art density to the screen's; the same bitmap when they match. */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        // Art at density 3: a density-2 screen gives scale 0.67, so 90 px becomes 60 px.
        float scale = Resources.getSystem().getDisplayMetrics().density / ART_DENSITY;
        // Within 1% of the art density, the same bitmap comes back, not a copy.
        if (bitmap == null || Math.abs(scale - 1f) < 0.01f) {
            return bitmap;
        }
        // At least 1 px, since a 0 size throws.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
