// Stand-in for the vendor business SDK's application lifecycle contract.
package com.didi.sdk.business.api;

public interface ApplicationLifecycleListener {
    void onCreate(ApplicationLifecycleParams params);

    void onTerminate(ApplicationLifecycleParams params);

    void onProcessExit(ApplicationLifecycleParams params);
}
