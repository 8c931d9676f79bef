package in;

import java.util.Optional;
import java.util.ServiceLoader;

import t00.Service;

/**
 * Hands out the host's services: the first provider registered for the interface that is not a
 * service this module offers (marked with t00.Service). Providers are only created when chosen.
 */
public final class ServiceManager {

    public static <T> T getService(Class<T> type) {
        // Only this class's loader is searched; the first in registration order that passes is
        // taken.
        Optional<ServiceLoader.Provider<T>> provider = ServiceLoader.load(type, ServiceManager.class.getClassLoader())
                .stream()
                .filter(p -> !p.type().isAnnotationPresent(Service.class))
                .findFirst();
        // Null when no provider passes the filter.
        return provider.map(ServiceLoader.Provider::get).orElse(null);
    }
}
