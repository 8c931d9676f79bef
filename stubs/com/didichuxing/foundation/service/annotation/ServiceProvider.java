// Stand-in for the vendor's service-provider annotation: marks a class that the registry
// (spiloader.ServiceFinder) creates for the named interface. The providers in the build are listed
// in src/main/resources/META-INF/services.
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?> value();

    /** Providers of one interface are handed out from the highest priority down. */
    int priority() default 0;

    String alias() default "";
}
