// Stand-in for the vendor map SDK's icon of a marker: a bitmap, a resource id or an asset name.
package com.didi.map.outer.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class MapDescriptor {
    public final Bitmap bitmap;
    public final int resourceId;
    public final String assetName;

    public MapDescriptor(Bitmap bitmap, int resourceId, String assetName) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.assetName = assetName;
    }

    /** The bitmap of this icon; a resource or asset icon is decoded from the context's resources or assets. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resourceId != 0 && context != null) {
            return BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        if (bitmap == null && assetName != null && context != null) {
            return com.didi.map.common.MapAssets.bitmap(context, assetName);
        }
        return bitmap;
    }
}
