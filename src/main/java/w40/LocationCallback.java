package w40;

/**
 * Told of a located position once.
 */
public interface LocationCallback {
}
