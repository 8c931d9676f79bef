package navmodel;

/**
 * Told when the car goes faster than the limit.
 */
public interface OverSpeedListener {
}
