package strategy;

/**
 * How a collect page detects its target; guide pages detect nothing.
 */
public interface DetectStrategy {
}
