package detect;

/**
 * Part of a collect page's detection; guide pages take none.
 */
public interface Detector {
}
