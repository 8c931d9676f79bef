package api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class of the navigation SDK's public API; its methods with the given modifiers whose
 * names match methodReg are public API.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ApiClass {
    /**
     * Both values live only in class files; CLASS retention makes them unreadable by reflection at
     * runtime.
     */
    int methodModifiers() default 0;

    String methodReg() default "";
}
