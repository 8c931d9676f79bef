package presenter;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.NavContract;

/**
 * A navigation presenter: its context, main view, map view and listener.
 */
public interface NavPresenterContract<T> {
    Context getContext();

    NavContract.MainView getMainView();

    MapView getMapView();

    /**
     * Each presenter chooses its own listener type T.
     */
    void setListener(T listener);
}
