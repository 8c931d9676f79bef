// Stand-in for the vendor map SDK's marker icon factory.
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static MapDescriptor fromResource(int resourceId) {
        return new MapDescriptor(null, resourceId, null);
    }

    public static MapDescriptor fromAsset(String assetName) {
        return new MapDescriptor(null, 0, assetName);
    }

    /** Null for a null bitmap. */
    public static MapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new MapDescriptor(bitmap, 0, null);
    }

    public static MapDescriptor fromBitmapWithFlag(Bitmap bitmap, boolean recycle) {
        return fromBitmap(bitmap);
    }
}
