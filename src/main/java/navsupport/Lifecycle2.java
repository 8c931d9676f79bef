/*
 * Service interface for create and destroy callbacks, supplied as a loadable module.
 */
package navsupport;

import spi.ServingModule;

/**
 * 通过SPI提供的生命周期回调
 */
@ServingModule
public interface Lifecycle2 {

    void onCreate();

    void onDestroy();
}
