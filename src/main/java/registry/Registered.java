package registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that the registry (spiloader.ServiceFinder) creates for the named interface; the
 * marked classes are listed in src/main/resources/META-INF/services under that interface.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Registered {
    /**
     * The interface the marked class is created for; it must be listed under it.
     */
    Class<?> value();
}
