package guidance;

/**
 * A speed limit on a stretch of route.
 */
public class SpeedLimit {
}
