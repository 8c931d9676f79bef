// Stand-in for the vendor tools SDK's network image view helper: loads a url into an image view.
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.didi.sdk.tools.imageloader.ImageLoader;

public class NetImageView extends ImageView {
    public static void loadUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
    }

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadLocalImage(int resId) {
        setImageResource(resId);
    }

    /** Loads the url (at the given size when both are above 0); the listener hears the outcome. */
    public void loadImage(String url, int width, int height, boolean circle, final ImageLoader.ImageLoadListener listener) {
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext()).load(url);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (circle) {
            request = request.circleCrop();
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return listener != null && listener.onImageLoadError();
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return listener != null && listener.onImageLoaded(resource);
            }
        }).into(this);
    }
}
