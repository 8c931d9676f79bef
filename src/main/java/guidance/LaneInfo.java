package guidance;

/**
 * The lanes of a junction.
 */
public class LaneInfo {
}
