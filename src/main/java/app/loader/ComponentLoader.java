package app.loader;

import spiloader.ServiceFinder;

/**
 * Loads the registered components of a type; hands on to the service-provider registry.
 */
public final class ComponentLoader {

    public static <T> ServiceFinder<T> load(Class<T> type) {
        // Each call starts a new lookup; nothing is cached here.
        return ServiceFinder.load(type);
    }
}
