/*
 * Abstract presenter base that keeps the main view and a step-state listener, and answers context
 * and map-view requests by delegating to that view. Subclasses supply buildResult to produce their
 * typed result.
 */
package nav.route;

import android.content.Context;

import com.didi.map.outer.map.MapView;

public abstract class BasePresenter<T> implements NavCallbacks.NavPresenter<NavCallbacks.StateListener> {
    public com.didi.nav.sdk.NavContract.MainView mainView;
    public NavCallbacks.StateListener stateListener;

    public BasePresenter(com.didi.nav.sdk.NavContract.MainView view) {
        this.mainView = view;
    }

    @Override
    public Context getContext() {
        // getContext and getMapView both dereference mainView, so the constructor must be given a
        // non-null view.
        return mainView.getMapContext();
    }

    @Override
    public com.didi.nav.sdk.NavContract.MainView getMainView() {
        return mainView;
    }

    @Override
    public MapView getMapView() {
        return mainView.getMapView();
    }

    @Override
    public void setListener(NavCallbacks.StateListener listener) {
        this.stateListener = listener;
    }

    public abstract T buildResult();
}
