package traffic;

/**
 * A tap on a traffic icon of the road-condition bar: which icon, and where on the route.
 */
public class ClickEvent {
    public String iconId;
    /**
     * These are public fields with no checks. iconId may be null and position may be any float.
     */
    public float position;
}
