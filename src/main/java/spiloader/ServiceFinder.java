package spiloader;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service-provider registry: hands out the providers of an interface that are listed in
 * META-INF/services, highest @ServiceProvider priority first, one instance per provider class
 * (the one the class keeps itself where it has a getInstance()).
 */
public final class ServiceFinder<T> implements Iterable<T> {

    /**
     * One instance per provider class for the whole process, shared by every load call.
     */
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private final List<T> providers;

    private ServiceFinder(List<T> providers) {
        this.providers = providers;
    }

    public static <T> ServiceFinder<T> load(Class<T> type) {
        List<T> providers = new ArrayList<>();
        // Uses this class's loader, so providers must be visible to it.
        ServiceLoader.load(type, ServiceFinder.class.getClassLoader()).stream()
                .forEach(provider -> providers.add(type.cast(instance(provider))));
        // The sort is stable: highest priority comes first, and providers of equal priority keep
        // their META-INF order.
        providers.sort(Comparator.comparingInt(ServiceFinder::priority).reversed());
        return new ServiceFinder<>(providers);
    }

    private static Object instance(ServiceLoader.Provider<?> provider) {
        Object instance = INSTANCES.get(provider.type());
        if (instance == null) {
            Object created = ownInstance(provider.type());
            // Without its own getInstance, the provider is built by ServiceLoader instead.
            created = created != null ? created : provider.get();
            // Two threads may both create an instance; putIfAbsent keeps the first, and both
            // return it.
            instance = INSTANCES.putIfAbsent(provider.type(), created);
            instance = instance != null ? instance : created;
        }
        return instance;
    }

    /** The instance the class keeps itself (a static or companion getInstance()), else null. */
    private static Object ownInstance(Class<?> type) {
        Object own = null;
        try {
            Method getter = type.getMethod("getInstance");
            // A non-static getInstance leaves own null, so the method returns null.
            if (Modifier.isStatic(getter.getModifiers())) own = getter.invoke(null);
        } catch (ReflectiveOperationException ignored) {
            // With no static getInstance, a Kotlin object's companion is tried instead.
            try {
                Object companion = type.getField("Companion").get(null);
                own = companion.getClass().getMethod("getInstance").invoke(companion);
            } catch (ReflectiveOperationException | NullPointerException none) {
                return null;
            }
        }
        // An instance of another type is ignored, and ServiceLoader builds one instead.
        return type.isInstance(own) ? own : null;
    }

    private static int priority(Object provider) {
        // Read from the runtime class; without the annotation the priority is 0, so negative
        // priorities sort after unannotated providers.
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
