// Stand-in for the vendor tools SDK's network image view helper: loads a url into an image view.
package com.didi.sdk.tools.widgets;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class NetImageView {
    public static void loadUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
    }
}
