/*
 * Stand-in for the vendor SPI manager: its loaders hand on to spiloader.ServiceFinder.
 */
package spi;

import spiloader.ServiceFinder;

public class SpiManager {
    public static <T> ServiceFinder<T> getLoader(Class<T> type) {
        return ServiceFinder.load(type);
    }
}
