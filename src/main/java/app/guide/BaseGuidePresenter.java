/*
 * Subclasses supply the view and the card index. The base turns a picked image into an upright
 * JPEG, passes it to the SdkService from JalnoVel, and shows a toast when decoding failed.
 */
package app.guide;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

import app.imaging.ImageProcessor;
import fenlavio.JalnoVel;
import fenlavio.SdkService;

/**
 * Base of the capture guide presenters: a picture taken from the album is handed, upright and as
 * JPEG, to the session's collector for upload.
 */
public abstract class BaseGuidePresenter implements GuideListener {
    /**
     * This is the quality for Bitmap.compress, on its 0 to 100 scale.
     */
    public static final int JPEG_QUALITY = 90;

    public abstract void attachView(GuideView view);

    public abstract int getCardIndex();

    @Override
    public void onImageReady(Uri playUri, Bitmap bitmap, int degree) {
        SdkService service = JalnoVel.getService();
        // With no service or no bitmap, the image is dropped without any message.
        if (service == null || bitmap == null) {
            return;
        }
        // degree is applied clockwise; a multiple of 360 leaves the bitmap as it is.
        Bitmap upright = ImageProcessor.rotate(bitmap, degree);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        upright.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        service.upload(out.toByteArray(), getCardIndex(), playUri == null ? null : playUri.toString(), null);
    }

    @Override
    public void onImageDecodeFailed() {
        // The toast needs the app context; without one, the failure passes without notice.
        if (JalnoVel.getAppContext() != null) {
            Toast.makeText(JalnoVel.getAppContext(), com.didi.safety.onesdk.R.string.safety_jalnovel_album_decode_fail,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated() {
    }
}
