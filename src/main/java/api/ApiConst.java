package api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member of the navigation SDK's public API.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ApiConst {
}
