/*
 * Gives plugins an OSGi BundleContext that is a dynamic proxy and has no framework behind it. The
 * singleton's activator builds the context on the first getBundleContext call, over a one-entry
 * map from Application.class to the host application. A plugin looks a service up in two steps.
 * getServiceReference(Class) returns a proxy reference whose "objectClass" property is that class.
 * getService(reference) reads that property back and uses it as the map key.
 */
package t40;

import android.app.Application;

import com.peltelin.driver.sdk.DriverApplication;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

/**
 * The host side of the plugin framework: its activator hands plugins the bundle context, through
 * which they get the host's services. The host offers the Application; the rest of the OSGi
 * context is not offered and throws UnsupportedOperationException.
 */
public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final Activator activator = new Activator();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public Activator getActivator() {
        return activator;
    }

    public static final class Activator {
        private BundleContext context;

        /**
         * Synchronized so that concurrent first calls build only one context; each later call
         * returns that same proxy.
         */
        public synchronized BundleContext getBundleContext() {
            if (context == null) {
                // DriverApplication.getInstance() is read only here, once, and its result stays in
                // the map for the life of the context.
                context = newContext(Collections.singletonMap(Application.class, DriverApplication.getInstance()));
            }
            return context;
        }
    }

    private static BundleContext newContext(Map<Class<?>, Object> services) {
        return (BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
                new Class<?>[]{BundleContext.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getServiceReference":
                            // Only a Class argument that is a key of the map gets a reference. A
                            // string class name or an unregistered class gets null.
                            if (args[0] instanceof Class && services.containsKey(args[0])) {
                                return reference((Class<?>) args[0]);
                            }
                            return null;
                        case "getService":
                            // The key is the Class that reference() stored, so a reference made
                            // for Application.class returns the object placed in the map.
                            return services.get(((ServiceReference<?>) args[0]).getProperty("objectClass"));
                        case "ungetService":
                            // Releasing a service does nothing and always reports success.
                            return true;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static ServiceReference<?> reference(Class<?> type) {
        return (ServiceReference<?>) Proxy.newProxyInstance(ServiceReference.class.getClassLoader(),
                new Class<?>[]{ServiceReference.class}, (proxy, method, args) -> {
                    // A reference answers only its "objectClass" property, which getService above
                    // depends on.
                    if (method.getName().equals("getProperty") && "objectClass".equals(args[0])) {
                        return type;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }
}
