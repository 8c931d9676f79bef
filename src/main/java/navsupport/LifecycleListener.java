/*
 * Service interface for start and stop callbacks, which ProviderLoader finds on first request.
 */
package navsupport;

import spi.ServingModule;

@ServingModule
public interface LifecycleListener {
    void onStart();

    void onStop();
}
