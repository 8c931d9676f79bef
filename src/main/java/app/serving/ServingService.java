/*
 * Contract of a serving module, marked with the @serving.ServingModule annotation: support and
 * online checks, pause and resume, opening pages from an Activity or FragmentActivity, and getters
 * for its config, order manager, store, scene listener, cancel processor, tag and status registry.
 * ServiceProxy implements it by delegation and may return null from getters marked @NonNull here
 * when no module was loaded.
 */
package app.serving;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ConfigApi;
import com.didi.sdk.business.api.PageNameResolver;
import com.didi.sdk.business.api.serving.CancelProcessor;

@serving.ServingModule
public interface ServingService {

    /**
     * Shared constants; the two scene-type strings differ from the integer scene codes in
     * ServingSceneListener.SceneType.
     */
    interface Constants {

        int MAX_IVR_CALL_DELAY = 60;

        String SCENE_TYPE_TRIP_END = "travel";

        String SCENE_TYPE_WALLET = "withdraw";
    }

    boolean isSupported();

    void pause();

    void resume();

    @NonNull
    ConfigApi.Config getConfig();

    void openPage (Activity activity,  String url);

    void openFragmentPage (FragmentActivity activity,  String url);

    boolean checkPermission(Activity activity);



    void setChannel(String channel);

    boolean isOnline();

    boolean isCancelable();


    @NonNull
    CancelProcessor getCancelProcessor();

    @NonNull
    ServingTag getServingTag();

    @NonNull
    OrderManager getOrderManager();

    @NonNull
    ServingSceneListener getSceneListener();

    @NonNull
    ServingStore getStore();

    boolean isFinished();

    @NonNull
    ServingStatusListener getCallbackRegistry();

    PageNameResolver getPageNameResolver();

}
