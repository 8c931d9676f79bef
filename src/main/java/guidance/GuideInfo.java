package guidance;

/**
 * The guide text of a junction and its distance.
 */
public class GuideInfo {
}
