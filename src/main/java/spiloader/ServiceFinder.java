package spiloader;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

/**
 * The service-provider registry: creates the providers of an interface that are listed in
 * META-INF/services, highest @ServiceProvider priority first.
 */
public final class ServiceFinder<T> implements Iterable<T> {

    private final List<T> providers;

    private ServiceFinder(List<T> providers) {
        this.providers = providers;
    }

    public static <T> ServiceFinder<T> load(Class<T> type) {
        List<T> providers = new ArrayList<>();
        for (T provider : ServiceLoader.load(type, ServiceFinder.class.getClassLoader())) {
            providers.add(provider);
        }
        providers.sort(Comparator.comparingInt(ServiceFinder::priority).reversed());
        return new ServiceFinder<>(providers);
    }

    private static int priority(Object provider) {
        ServiceProvider annotation = provider.getClass().getAnnotation(ServiceProvider.class);
        return annotation == null ? 0 : annotation.priority();
    }

    /** The first provider, or null when none is registered. */
    public T get() {
        return providers.isEmpty() ? null : providers.get(0);
    }

    @Override
    public Iterator<T> iterator() {
        return providers.iterator();
    }
}
