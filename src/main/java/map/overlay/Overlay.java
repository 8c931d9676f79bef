package map.overlay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contract for a map overlay that is updated with a value of type T, tested for hits, shown,
 * hidden and destroyed, and identified by an id and a status.
 */
public interface Overlay<T> {

    void update(T t);

    void destroy();

    boolean isHit(T t);

    void hide();

    void show();

    String getId();

    int getStatus();

    /**
     * Values meant for getStatus.
     */
    int STATUS_NONE = 0;
    int STATUS_HIDE = 1;
    int STATUS_SHOW = 2;

    /**
     * Identifiers meant for getId.
     */
    String START_END_MARKER_BUBBLE_ID = "START_END_MARKER_BUBBLE_ID";
    String START_END_MARKER_ID = "START_END_MARKER_ID";
    String LOCATION_ID = "LOCATION_ID";
    String DEPARTURE_ID = "DEPARTURE_ID";
    String CAR_ROUTE_ID = "CAR_ROUTE_ID";
    String CAR_MULTI_ROUTE_ID = "CAR_MULTI_ROUTE_ID";
    String WALK_ROUTE_ID = "WALK_ROUTE_ID";
    String SLIDING_ID = "SLIDING_ID";


    @Retention(RetentionPolicy.SOURCE)
    @interface IdDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface StatusDef {
    }
}
