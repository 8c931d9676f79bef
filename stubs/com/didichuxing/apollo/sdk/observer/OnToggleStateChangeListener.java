// Stand-in for the vendor toggle SDK's listener told when the toggles change.
package com.didichuxing.apollo.sdk.observer;

public interface OnToggleStateChangeListener {
    void onStateChanged();
}
