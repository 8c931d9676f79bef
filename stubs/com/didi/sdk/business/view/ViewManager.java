// Stand-in for the vendor business SDK's view manager, which hands new intents of its own pages to
// the web pages; it has no pages here, so adding a listener keeps nothing.
package com.didi.sdk.business.view;

import com.didi.sdk.business.api.StateDispatcher;

public class ViewManager {
    private static final ViewManager INSTANCE = new ViewManager();

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public void addListener(StateDispatcher.WebEventListener listener) {
    }
}
