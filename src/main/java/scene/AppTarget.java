package scene;

import android.os.Bundle;

/**
 * Where a scene change is sent: an app package and the scene in it, with what the request that
 * caused it carried.
 */
public class AppTarget {
    public final String source;
    public final String packageName;
    public final String action;
    public final String category;
    public final String scene;
    public final String type;
    public final String data;
    public final Bundle extra;

    public AppTarget(String packageName, String scene) {
        // Only package and scene are given; the other six fields stay null.
        this(null, packageName, null, null, scene, null, null, null);
    }

    public AppTarget(String source, String packageName, String action, String category, String scene,
                     String type, String data, Bundle extra) {
        this.source = source;
        this.packageName = packageName;
        this.action = action;
        this.category = category;
        this.scene = scene;
        this.type = type;
        this.data = data;
        // The Bundle is kept as given, so later changes by the caller show here.
        this.extra = extra;
    }
}
