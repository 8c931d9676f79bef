/*
 * Reads the whole picture into memory once and works from that byte array. The steps are a size
 * check, a bounds-only decode to choose a power-of-two sample size, an EXIF read for rotation, and
 * then the real decode. The bitmap is not rotated. Callers read getRotateDegree and getDebugInfo
 * after decode, and both describe only the latest call.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

/**
 * Decodes a picture picked from the album, scaled down so its longer side stays within maxLength
 * pixels; rotation comes from its EXIF orientation. Pictures over maxSize bytes are refused.
 */
public class AlbumImageDecoder {
    private final Context context;
    private final int maxLength;
    private final int maxSize;
    private int rotateDegree;
    private String debugInfo = "";

    public AlbumImageDecoder(Context context, int maxLength, int maxSize) {
        this.context = context;
        this.maxLength = maxLength;
        this.maxSize = maxSize;
    }

    public Bitmap decode(Uri uri) throws Exception {
        byte[] data;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            data = in.readAllBytes();
        }
        // A maxSize of 0 or below turns the size check off. A refused picture returns null and
        // records the byte count in debugInfo.
        if (maxSize > 0 && data.length > maxSize) {
            debugInfo = "size=" + data.length + ">" + maxSize;
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int sample = 1;
        // Doubles the sample until the longer side divided by it fits. For example, 4000x3000 with
        // maxLength 1080 gives 4000, 2000, then 1000, so the sample is 4. A maxLength of 0 or
        // below keeps the sample at 1.
        while (maxLength > 0 && Math.max(bounds.outWidth, bounds.outHeight) / sample > maxLength) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        debugInfo = bounds.outWidth + "x" + bounds.outHeight + "/" + sample;
        try (InputStream in = new java.io.ByteArrayInputStream(data)) {
            // Only the three plain rotations map to degrees. Mirrored, transposed or missing
            // orientations give 0.
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateDegree = 270;
                    break;
                default:
                    rotateDegree = 0;
            }
        }
        // The second decode uses the sample size from the bounds pass, so the full-size bitmap is
        // never allocated.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public int getRotateDegree() {
        return rotateDegree;
    }

    public String getDebugInfo() {
        return debugInfo;
    }
}
