package w40;

/**
 * Told of new locations.
 */
public interface LocationListener {
}
