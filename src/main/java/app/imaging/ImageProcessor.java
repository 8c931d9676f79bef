package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap operations for captured images.
 */
public final class ImageProcessor {

    /**
     * Turns the bitmap clockwise by degrees; 0 (or a full turn) gives the bitmap itself.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // Negative multiples of 360 also return the input. Other negative values turn
        // counter-clockwise.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Returns a new bitmap and leaves the input as it is. Example: a 400x300 bitmap turned 90
        // becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
