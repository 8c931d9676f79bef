// Stand-in for the vendor business SDK's app-lifecycle contract: app state listeners, logout
// release and exit.
package com.didi.sdk.business.api;

public interface AppLifecycleApi {
    interface AppStateListener {
        void onAppStateChanged(int state);
    }

    void addAppStateListener(AppStateListener listener);

    void removeAppStateListener(AppStateListener listener);

    void releaseServices();

    void exitApp();

    boolean isAppInForeground();

    void exitAndKillProcess();

    void bringToFrontIfBackground();

    boolean isMainProcess();
}
