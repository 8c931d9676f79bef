package spi;

import spiloader.ServiceFinder;

/**
 * The app's SPI entry: its loaders hand on to spiloader.ServiceFinder.
 */
public class SpiManager {
    /**
     * Each call scans again and returns a new finder, while the provider instances stay shared.
     */
    public static <T> ServiceFinder<T> getLoader(Class<T> type) {
        return ServiceFinder.load(type);
    }
}
