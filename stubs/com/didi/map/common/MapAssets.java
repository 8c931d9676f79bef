// Stand-in for the vendor map SDK's asset loader: decodes bitmaps from the app assets.
package com.didi.map.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class MapAssets {
    /** The bitmap of an asset, or null when it is missing or unreadable. */
    public static Bitmap bitmap(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
