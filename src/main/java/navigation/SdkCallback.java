package navigation;

/**
 * Told the SDK events of the navigation engine.
 */
public interface SdkCallback {
}
