package traffic;

/**
 * Traffic on the rest of the route from an index.
 */
public class TrafficInfo {
}
