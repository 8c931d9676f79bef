package pin;

/**
 * One move of the map pin, as the pin_move event reports it.
 */
public class PinMoveInfo {
    /**
     * The pin's position; field names follow the pin_move event.
     */
    public double lng;
    public double lat;
    public String type;
    public String method;
    public int if_first;
}
