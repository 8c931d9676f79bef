/*
 * Decodes JPEG or other encoded image bytes into a Bitmap, shrinks it when it has more pixels than
 * 1080 by 720, rotates it through ImageProcessor.rotate, and writes it as a JPEG at quality 75
 * into the given file. The output stream, the in-memory buffer and the last bitmap are all closed
 * or recycled in the finally block, whatever happened before. Any exception, including the one
 * raised when decoding yields no bitmap, is printed and swallowed, and the method still returns
 * sendPath. The file is opened before decoding, so a failure later can leave it empty or partly
 * written.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.imaging.ImageProcessor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helper class for saving a byte array to an {@link File}.
 * 创建Image 对象，并释放stream
 */
public class ImageSaver {
    /**
     * Together with the height, this sets the pixel budget 1080 * 720 = 777,600 that triggers
     * scaling.
     */
    public static final int PIC_WIDTH_DEFAULT = 1080;
    public static final int PIC_HEIGHT_DEFAULT = 720;


    public static File saveImage(Context context, byte[] bytes, int imgRotate, File sendPath) {
        FileOutputStream output = null;
        Bitmap bitmap = null;
        ByteArrayOutputStream stream = null;
        try {
            output = new FileOutputStream(sendPath);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            int srcWidth = bitmap.getWidth();
            int srcHeight = bitmap.getHeight();
            Bitmap scaledBitmap = null;
            // Large images are scaled down to 1080x720 (landscape) or 720x1080 (portrait)
            if (srcWidth * srcHeight > PIC_WIDTH_DEFAULT * PIC_HEIGHT_DEFAULT) {
                // Portrait target is the default and is replaced by 1080x720 when width >= height,
                // so a square counts as landscape; for example 4000x3000 (12,000,000 pixels)
                // becomes 1080x720, 3000x4000 becomes 720x1080, while 1000x700 (700,000 pixels) is
                // left as is. Both sides are set directly, so the source aspect ratio is not kept.
                int destWidth = PIC_HEIGHT_DEFAULT;
                int destHeight = PIC_WIDTH_DEFAULT;
                if (srcWidth >= srcHeight) {
                    destWidth = PIC_WIDTH_DEFAULT;
                    destHeight = PIC_HEIGHT_DEFAULT;
                }
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight,
                        false);
                // The source is recycled only when a different bitmap came back; if the same
                // object were returned, recycling it would destroy the image about to be used.
                if (scaledBitmap != null && scaledBitmap != bitmap) {
                    bitmap.recycle();
                    bitmap = scaledBitmap;
                }
            }
            // Rotation runs after scaling, so it works on the smaller bitmap; its result becomes
            // the bitmap that is compressed and later recycled.
            bitmap = ImageProcessor.rotate(bitmap, imgRotate);
            stream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
            output.write(stream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != output) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Only the final bitmap is recycled here; the decoded original was already recycled
            // above when scaling replaced it.
            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Returned even when writing failed, so the result does not show whether the file holds a
        // valid image.
        return sendPath;
    }

}
