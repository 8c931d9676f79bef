package guidance;

/**
 * A speed limit on a stretch of route.
 */
public class SpeedLimit {
    public int coorStart;
    public int coorEnd;
    public int limit;
}
