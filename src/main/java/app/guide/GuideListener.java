/*
 * Declares the callbacks a guide page raises: user actions such as cancel, detect, gallery, link
 * and voice toggle, page visibility and view lifecycle, and album image selection, decoding and
 * failure.
 */
package app.guide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

public interface GuideListener {

    void onCancel();

    void onDetect();

    void onPageReady();

    void onImageSelected(Uri uri, final int resultCode);
    void onImageReady(Uri playUri, Bitmap bitmap, int degree);

    void openGallery(Activity activity);


    void openLink();

    void toggleVoice();

    void onPageShown();

    void onPageHidden();

    void onImageDecodeFailed();

    void onViewCreated();

}
