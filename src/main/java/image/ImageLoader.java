package image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads a picture from a URL into an ImageView, through Glide.
 */
public class ImageLoader {

    /**
     * Glide ties requests to the context: an activity's end with it, the application's never.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
