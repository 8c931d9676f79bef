package guidance;

/**
 * The lanes of a junction.
 */
public class LaneInfo {
    public String lanes;
    public String arrows;
}
