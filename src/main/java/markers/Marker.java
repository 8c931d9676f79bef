package markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A plain marker annotation.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Marker {
}
