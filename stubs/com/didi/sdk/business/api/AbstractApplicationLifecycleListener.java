// Stand-in for the vendor business SDK: a lifecycle listener with empty hooks.
package com.didi.sdk.business.api;

public abstract class AbstractApplicationLifecycleListener implements ApplicationLifecycleListener {
    @Override
    public void onCreate(ApplicationLifecycleParams params) {
    }

    @Override
    public void onTerminate(ApplicationLifecycleParams params) {
    }

    @Override
    public void onProcessExit(ApplicationLifecycleParams params) {
    }
}
