package t00;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service that this module offers to its host under the named interface. The host's own
 * services, which ServiceManager hands out, carry no such mark.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    /**
     * The interface the host asks for; the marked class is offered under it.
     */
    Class<?> value();
}
