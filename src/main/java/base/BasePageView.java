package base;

import android.app.Activity;
import android.view.View;

/**
 * A page view that is the content of its activity: init sets the layout and keeps the presenter.
 */
public abstract class BasePageView implements PageView {
    public Activity activity;
    public PagePresenter presenter;
    public View rootView;

    @Override
    public void init(Activity activity, PagePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        activity.setContentView(getLayout());
        // The content frame is kept, rather than the inflated layout, for the visibility check.
        rootView = activity.findViewById(android.R.id.content);
    }

    public View findView(int id) {
        return activity.findViewById(id);
    }

    @Override
    public boolean isPageVisible() {
        // This is false before init, and whenever the view or any ancestor is hidden or not
        // attached.
        return rootView != null && rootView.isShown();
    }
}
