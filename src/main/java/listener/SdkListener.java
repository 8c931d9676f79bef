package listener;

/**
 * Listens to a launched safety SDK business.
 */
public interface SdkListener {
}
