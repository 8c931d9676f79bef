package addressbase;

/**
 * The page callback an address page hands over through AddressSession; it carries no members of
 * its own here.
 */
public class DiskCacheManager {
}
