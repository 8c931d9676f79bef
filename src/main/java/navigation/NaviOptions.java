package navigation;

/**
 * Options of a navigation: what to avoid and how it speaks.
 */
public class NaviOptions {
    public boolean avoidToll;
    public boolean avoidHighway;
    public boolean avoidJam;
    public int voiceMode;
}
