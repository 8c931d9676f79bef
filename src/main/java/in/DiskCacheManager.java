package in;

/**
 * The host's cached city.
 */
public interface DiskCacheManager {
    String getCityId();
}
