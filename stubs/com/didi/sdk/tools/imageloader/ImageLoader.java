// Stand-in for the vendor tools SDK's image loader: the listener told of a load's outcome.
package com.didi.sdk.tools.imageloader;

import android.graphics.drawable.Drawable;

public class ImageLoader {
    /** Returning true means the listener has set the image itself. */
    public interface ImageLoadListener {
        boolean onImageLoaded(Drawable drawable);

        boolean onImageLoadError();
    }
}
