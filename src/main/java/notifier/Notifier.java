/*
 * Builds AppTarget lists addressed to the current app's package and passes them to
 * SceneDispatcher.dispatch, returning its result. notifyPackage sends one target for one scene
 * name. notifyWithRequest does the same but can carry the fields of an AppRequest. notifyPackages
 * sends one target per name in a list.
 */
package notifier;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import dispatch.SceneDispatcher;

import scene.AppTarget;
import scene.AppRequest;

public class Notifier {
    /**
     * Dispatches a single target for the current package.
     *
     * @param newSceneName
     * @return
     */
    public static boolean notifyPackage(Context context, String newSceneName) {
        List<AppTarget> targets = new ArrayList<>();
        String curApplicationId = context.getPackageName();
        AppTarget target = new AppTarget(curApplicationId, newSceneName);
        targets.add(target);
        return SceneDispatcher.dispatch(context, targets);
    }

    /**
     * With a request, the target takes its source, action, category, data and extra, uses this
     * package and targetScene, and passes null in the sixth argument; with a null request it
     * builds the same plain target as notifyPackage.
     */
    public static boolean notifyWithRequest(Context context, String targetScene,
                                            AppRequest request) {
        List<AppTarget> targets = new ArrayList<>();
        String curApplicationId = context.getPackageName();
        AppTarget target;
        if (null != request) {
            target = new AppTarget(request.getSource(), curApplicationId,
                    request.getAction(), request.getCategory(),
                    targetScene, null, request.getData(), request.getExtra());
        } else {
            target = new AppTarget(curApplicationId, targetScene);
        }
        targets.add(target);
        return SceneDispatcher.dispatch(context, targets);
    }

    /**
     * Names are added in list order with duplicates kept; a null or empty list still calls
     * dispatch, with an empty target list.
     */
    public static boolean notifyPackages(Context context, List<String> newSceneNames) {
        List<AppTarget> targets = new ArrayList<AppTarget>();
        String curApplicationId = context.getPackageName();
        if (null != newSceneNames && newSceneNames.size() != 0) {
            for (String item : newSceneNames) {
                AppTarget target = new AppTarget(curApplicationId, item);
                targets.add(target);
            }
        }
        return SceneDispatcher.dispatch(context, targets);
    }
}
