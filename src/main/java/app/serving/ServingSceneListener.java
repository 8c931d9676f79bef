package app.serving;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ServingSceneListener {

    /**
     * Source retention only: the scene values are plain ints at runtime, and nothing stops other
     * ints being passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SceneType {
        int SCENE_HISTORY_DETAIL = 1;
        int SCENE_TRIP_END = 2;
        int SCENE_CANCELED_BY_PASSENGER = 3;
    }

    /**
     * Keys for passing the scene and message, likely as extras.
     */
    String SCENE = "params_scene";
    String PARAMS_MSG = "params_msg";


    /**
     * @param context context
     * @param scene   scene, one of {@link SceneType}
     * @param groupId ServingGroupID
     * @param msg     message
     */
    void startScene(Context context, int scene, String groupId, String msg);

    /**
     * @param isFinish 是否终结
     */
    void onResult(boolean isFinish);


}
