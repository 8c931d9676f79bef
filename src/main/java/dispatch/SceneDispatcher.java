/*
 * Turns each scene target into a broadcast limited to the target's package, carrying its action,
 * category, data and extras along with its scene and source values.
 */
package dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import scene.AppTarget;

/**
 * Sends each scene target as a broadcast to its package.
 */
public final class SceneDispatcher {

    public static final String ACTION_SCENE = "com.peltelin.driver.action.SCENE";

    public static final String EXTRA_SCENE = "scene";

    public static final String EXTRA_SOURCE = "source";

    private SceneDispatcher() {
    }

    /** Returns false when there is no target to send. */
    public static boolean dispatch(Context context, List<AppTarget> targets) {
        for (AppTarget target : targets) {
            // Targets without their own action use ACTION_SCENE.
            Intent intent = new Intent(target.action != null ? target.action : ACTION_SCENE);
            intent.setPackage(target.packageName);
            if (target.category != null) {
                intent.addCategory(target.category);
            }
            if (target.data != null) {
                intent.setData(Uri.parse(target.data));
            }
            if (target.extra != null) {
                intent.putExtras(target.extra);
            }
            // These are put after the target's extras, so scene and source replace any extras with
            // the same names.
            intent.putExtra(EXTRA_SCENE, target.scene).putExtra(EXTRA_SOURCE, target.source);
            context.sendBroadcast(intent);
        }
        // Returns true for any non-empty list; delivery is not checked.
        return !targets.isEmpty();
    }
}
