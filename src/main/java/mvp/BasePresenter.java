package mvp;

import android.content.Context;

import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;

/**
 * Presenter of a settings panel: fills its view from the loaded listen-mode settings.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected final Context context;
    protected final V view;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Called with the loaded settings; each panel fills its own view from them.
     */
    public abstract void onDataLoaded(ListenModeResponse data);
}
