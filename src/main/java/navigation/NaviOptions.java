package navigation;

/**
 * Options of a navigation: what to avoid and how it speaks.
 */
public class NaviOptions {
}
