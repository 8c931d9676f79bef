package helper;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * Whether departure POI information is decided by the server ("byserver" of the departure
 * events): 1 when the server-departure toggle is on, else 0.
 */
public class MapConfig {
    public static final String SERVER_DEPARTURE_TOGGLE = "map_departure_by_server";

    public static int getServerFlag() {
        // An int, not a boolean: 1 on, 0 off.
        return Apollo.getToggle(SERVER_DEPARTURE_TOGGLE).allow() ? 1 : 0;
    }
}
