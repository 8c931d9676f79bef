package city;

/**
 * The city the driver is in, as the map modules compare it; "" until a city is known.
 */
public class CityManager {
    private static final CityManager INSTANCE = new CityManager();
    /**
     * Volatile, so a city written on one thread is seen by reads on others.
     */
    public volatile String cityId = "";

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return cityId;
    }
}
