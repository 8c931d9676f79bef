package navmodel;

/**
 * Told each text the navigation speaks.
 */
public interface TtsListener {
}
