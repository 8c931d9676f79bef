package settings;

/**
 * Settings of the navigation engine; DidiTraverId names the feature of the traveller-id release.
 */
public class NaviSettings {
    /**
     * Readers match this string value, so changing it changes what they look up.
     */
    public static final String DidiTraverId = "didi_traver_id";
}
