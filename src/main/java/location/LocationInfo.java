package location;

/**
 * The car speed of a location fix, in m/s.
 */
public class LocationInfo {
    public float speed;

    public LocationInfo(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
